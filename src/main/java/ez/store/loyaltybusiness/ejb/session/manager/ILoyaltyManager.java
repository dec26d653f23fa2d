package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.dto.LoyaltyBalancesDTO;
import ez.store.loyaltybusiness.dto.LoyaltyTransactionDTO;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Most queries come in pairs. One form takes the filters and groupByClause and returns a single
 * DTO. The other adds orderClause and currentPage/itemsPerPage paging and returns a list.
 */
public interface ILoyaltyManager extends IBaseLoyaltyManager {

    public abstract LoyaltyTransactionDTO getLoyaltyTransaction(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate, String groupByClause);

    public abstract List<LoyaltyTransactionDTO> getLoyaltyTransaction(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate, String groupByClause, String orderClause, int currentPage, int itemsPerPage);

    public abstract LoyaltyTransactionDTO getPaymentByPoint(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate, String groupByClause);

    public abstract List<LoyaltyTransactionDTO> getPaymentByPoint(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate, String groupByClause, String orderClause, int currentPage, int itemsPerPage);

    public abstract LoyaltyTransactionDTO getLoyaltyTransactionByAccountId(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate, String groupByClause);

    public abstract List<LoyaltyTransactionDTO> getLoyaltyTransactionByAccountId(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate, String groupByClause, String orderClause, int currentPage, int itemsPerPage);

    /**
     * The balance queries filter by keyword, customer category and customer, with no location or
     * date arguments.
     */
    public abstract LoyaltyBalancesDTO getLoyaltyBalances(long accountId, String keyword, long customerCategoryId, BigInteger customerId, String groupByClause);

    public abstract List<LoyaltyBalancesDTO> getLoyaltyBalances(long accountId, String keyword, long customerCategoryId, BigInteger customerId, String groupByClause, String orderClause, int currentPage, int itemsPerPage);

    /**
     * The list form takes primitive ids. The single form below takes boxed Long ids, so only it
     * accepts null, and it has no orderClause.
     */
    public abstract List<LoyaltyTransaction> getCustomerTransactionDetail(long accountId, long locationId, BigInteger customerId, String invoiceCode, Date fromDate, Date toDate, String orderClause,
            int currentPage, int itemsPerPage);
	public abstract LoyaltyTransactionDTO getCustomerTransactionDetail(Long accountId, Long locationId, BigInteger customerId, String invoiceCode, Date fromDate, Date toDate);

}
