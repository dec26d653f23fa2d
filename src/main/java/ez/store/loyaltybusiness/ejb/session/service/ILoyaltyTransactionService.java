package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Loyalty transaction search and transfer code numbering. In the manager bean with the same
 * signatures, null or non-positive ids and empty codes skip their filters. In that bean,
 * getNextTransferCode returns code.date.user.sequence with the sequence padded to five digits, or
 * an empty string when the procedure returns no row.
 */
public abstract interface ILoyaltyTransactionService extends
		IBaseLoyaltyService {
	/**
	 * search list LoyaltyTransaction by input condition
	 * 
	 * @param accountId
	 *            : account id
	 * @param locationId
	 *            : location id
	 * @param refTransactionId
	 *            : reference Transaction Id
	 * @param refTransactionCode
	 *            : reference Transaction Code
	 * @param customerId
	 *            : customer Id
	 * @param customerCategoryId
	 *            : customer Category Id
	 * @param fromDate
	 *            : transaction date
	 * @param toDate
	 *            : transaction date to
	 * @param orderClause
	 *            : order by clause
	 * @param currentPage
	 *            : current page
	 * @param itemsPerPage
	 *            : total record per page
	 * @return List(LoyaltyTransaction)
	 */
	public abstract List<LoyaltyTransaction> searchLoyaltyTransaction(Long accountId,
			Long locationId, Long refTransactionId, String refTransactionCode, BigInteger customerId, 
			Long customerCategoryId, Date fromDate, Date toDate, String orderClause, int currentPage,
			int itemsPerPage);

	/**
	 * Get maximun number of next transaction code
	 * 
	 * @param transactionType
	 *            : transaction type
	 * @param transactionCode
	 *            : transaction code
	 * @param transactionDate
	 *            : transaction date
	 * @param locationId
	 *            : location id
	 * @param userId
	 *            : user id
	 * @return String
	 */
	public abstract String getNextTransferCode(String transactionType,
			String transactionCode, String transactionDate, Long locationId,
			Long userId);
}
