package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.dto.LoyaltyBalancesDTO;
import ez.store.loyaltybusiness.dto.LoyaltyTransactionDTO;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Most queries come in pairs. One form takes the filters and orderBy and returns a single DTO. The
 * other adds sortString and firstRow/maxRow paging and returns a list.
 */
public interface ILoyaltyManager extends IBaseLoyaltyManager {

    public abstract LoyaltyTransactionDTO getLoyaltyTransaction(long CustomerId, long ProgramId, String transactionType, long TransactionObjectId, BigInteger Points, Date fromDate, Date toDate, String orderBy);

    public abstract List<LoyaltyTransactionDTO> getLoyaltyTransaction(long CustomerId, long ProgramId, String transactionType, long TransactionObjectId, BigInteger Points, Date fromDate, Date toDate, String orderBy, String sortString, int firstRow, int maxRow);

    public abstract LoyaltyTransactionDTO getPaymentByPoint(long CustomerId, long ProgramId, String transactionType, long TransactionObjectId, BigInteger Points, Date fromDate, Date toDate, String orderBy);

    public abstract List<LoyaltyTransactionDTO> getPaymentByPoint(long CustomerId, long ProgramId, String transactionType, long TransactionObjectId, BigInteger Points, Date fromDate, Date toDate, String orderBy, String sortString, int firstRow, int maxRow);

    /**
     * The single form calls its first argument customerId, while the list overload calls it
     * accountId.
     */
    public abstract LoyaltyTransactionDTO getLoyaltyTransactionByAccountId(long customerId, long programId, String transType, long transactionObjectId, BigInteger points, Date fromDate, Date toDate, String orderBy);

    public abstract List<LoyaltyTransactionDTO> getLoyaltyTransactionByAccountId(long accountId, long programId, String transType, long transactionObjectId, BigInteger points, Date fromDate, Date toDate, String orderBy, String sortString, int firstRow, int maxRow);

    /**
     * The balance queries filter by program, status, category and points, with no customer or date
     * arguments.
     */
    public abstract LoyaltyBalancesDTO getLoyaltyBalances(long programId, String status, long categoryId, BigInteger points, String orderBy);

    public abstract List<LoyaltyBalancesDTO> getLoyaltyBalances(long programId, String status, long categoryId, BigInteger points, String orderBy, String sortString, int firstRow, int maxRow);

    /**
     * The list form takes primitive ids. The single form below takes boxed Long ids, so only it
     * accepts null, and it has no orderBy.
     */
    public abstract List<LoyaltyTransaction> getCustomerTransactionDetail(long customerId, long programId, BigInteger points, String transactionType, Date startDate, Date endDate, String orderBy,
            int startIndex, int maxResults);
	public abstract LoyaltyTransactionDTO getCustomerTransactionDetail(Long customerId, Long programId, BigInteger points, String transactionType, Date startDate, Date endDate);

}
