package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.dto.LoyaltyBalancesDTO;
import ez.store.loyaltybusiness.dto.LoyaltyTransactionDTO;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * This interface provides methods for Loyalty
 * </p>
 */
public abstract interface ILoyaltyService extends IBaseLoyaltyService {

	/**
	 * search list loyaltyTransaction by input condition
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param groupByClause
	 *            : groupByClause
	 * @return LoyaltyTransactionDTO
	 */
	public LoyaltyTransactionDTO getLoyaltyTransaction(
			long accountId, long accountLocationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause);

	/**
	 * search list loyaltyTransaction by input condition
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param groupByClause
	 *            : groupByClause
	 * @param orderClause
	 *            : orderClause
	 * @param currentPage
	 *            : currentPage value
	 * @param itemsPerPage
	 *            : total record per page
	 * @return List(LoyaltyTransactionDTO)
	 */
	public List<LoyaltyTransactionDTO> getLoyaltyTransaction(
			long accountId, long accountLocationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause, String orderClause,
			int currentPage, int itemsPerPage);

	/**
	 * Get Customer Transaction Detail
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param customerId
	 *            : customerId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @return LoyaltyTransactionDTO
	 */
	public LoyaltyTransactionDTO getCustomerTransactionDetail(
			Long accountId, Long accountLocationId, BigInteger customerId,
			String invoiceCode, Date fromDate, Date toDate);

	/**
	 * Get Customer Transaction Detail
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param customerId
	 *            : customerId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param orderClause
	 *            : orderClause
	 * @param currentPage
	 *            : currentPage value
	 * @param itemsPerPage
	 *            : total record per page
	 * @return List(LoyaltyTransaction)
	 */
	public List<LoyaltyTransaction> getCustomerTransactionDetail(
			long accountId, long accountLocationId, BigInteger customerId,
			String invoiceCode, Date fromDate, Date toDate,
			String orderClause, int currentPage, int itemsPerPage);

	/**
	 * get Payment By Point
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param groupByClause
	 *            : groupByClause
	 * @return LoyaltyTransactionDTO
	 */
	public LoyaltyTransactionDTO getPaymentByPoint(
			long accountId, long accountLocationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause);

	/**
	 * get Payment By Point
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param groupByClause
	 *            : groupByClause
	 * @param orderClause
	 *            : orderClause
	 * @param currentPage
	 *            : currentPage
	 * @param itemsPerPage
	 *            : itemsPerPage
	 * @return List(LoyaltyTransactionDTO)
	 */
	public List<LoyaltyTransactionDTO> getPaymentByPoint(
			long accountId, long accountLocationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause, String orderClause,
			int currentPage, int itemsPerPage);

	/**
	 * get Loyalty Transaction by account id
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param groupByClause
	 *            : groupByClause
	 * @return LoyaltyTransactionDTO
	 */
	public LoyaltyTransactionDTO getLoyaltyTransactionByAccountId(
			long accountId, long accountLocationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause);

	/**
	 * get list loyalty Transaction by account id
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 * @param invoiceCode
	 *            : invoiceCode
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param fromDate
	 *            : fromDate
	 * @param toDate
	 *            : toDate
	 * @param groupByClause
	 *            : groupByClause
	 * @param orderClause
	 *            : orderClause
	 * @param currentPage
	 *            : currentPage
	 * @param itemsPerPage
	 *            : itemsPerPage
	 * 
	 * @return List(LoyaltyTransactionDTO)
	 */
	public List<LoyaltyTransactionDTO> getLoyaltyTransactionByAccountId(
			long accountId, long accountLocationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause, String orderClause,
			int currentPage, int itemsPerPage);

	/**
	 * Get Loyalty Balances
	 * 
	 * @param accountId
	 *            : accountId
	 * @param keyword
	 *            : keyword
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param groupByClause
	 *            : groupByClause
	 * @return LoyaltyBalancesDTO
	 */
	public LoyaltyBalancesDTO getLoyaltyBalances(
			long accountId, String keyword, long customerCategoryId,
			BigInteger customerId, String groupByClause);

	/**
	 * Get Loyalty Balances
	 * 
	 * @param accountId
	 *            : accountId
	 * @param keyword
	 *            : keyword
	 * @param customerCategoryId
	 *            : customerCategoryId
	 * @param customerId
	 *            : customerId
	 * @param groupByClause
	 *            : groupByClause
	 * @param orderClause
	 *            : orderClause
	 * @param currentPage
	 *            : currentPage
	 * @param itemsPerPage
	 *            : itemsPerPage
	 * @return List(LoyaltyBalancesDTO)
	 */
	public List<LoyaltyBalancesDTO> getLoyaltyBalances(
			long accountId, String keyword, long customerCategoryId,
			BigInteger customerId, String groupByClause,
			String orderClause, int currentPage, int itemsPerPage);
}
