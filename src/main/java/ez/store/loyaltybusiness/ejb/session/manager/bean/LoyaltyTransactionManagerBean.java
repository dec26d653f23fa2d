package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyTransactionManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * Session beans are classes that encapsulate business logic and can be invoked
 * by local, remote and web service clients. To expose your session bean through
 * some or all the supported client views (no-interface view,
 * local/remote/web-service interfaces), you need to annotate the appropriate
 * javax.ejb.Local,javax.ejb.Remote or javax.jws.WebService annotations.
 */
@Stateless
@Local(ILoyaltyTransactionManager.class)
public class LoyaltyTransactionManagerBean extends
		BaseLoyaltyManagerBean implements ILoyaltyTransactionManager {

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
	 * @return List LoyaltyTransaction
	 */
	@Override
	public List<LoyaltyTransaction> searchLoyaltyTransaction(
			Long accountId, Long locationId, Long refTransactionId,
			String refTransactionCode, BigInteger customerId,
			Long customerCategoryId, Date fromDate, Date toDate,
			String orderClause, int currentPage, int itemsPerPage) {
		// accountId is always a condition and always bound, even when null. Every other filter
		// below is added only when its value is present.
		StringBuilder sql = new StringBuilder(
				"from LoyaltyTransaction where (accountId =:accountId) ");
		// Each optional filter must use the same test here and where its parameter is bound below.
		// Otherwise the query has an unbound parameter, or a parameter bound that it never names.
		// Zero or a negative id means "no filter".
		if (locationId != null && locationId > 0) {
			sql.append(" and locationId=:locationId ");
		}
		if (refTransactionId != null && refTransactionId > 0) {
			sql.append(" and refTransactionId=:refTransactionId ");
		}
		if (!StringUtils.isNull(refTransactionCode)) {
			sql.append(" and refTransactionCode=:refTransactionCode ");
		}
		// BigInteger.compareTo returns -1, 0 or 1, so this keeps customerId only when it is
		// greater than zero.
		if (customerId != null
				&& BigInteger.ZERO.compareTo(customerId) == -1) {
			sql.append(" and customerId =:customerId ");
		}
		if (customerCategoryId != null && customerCategoryId > 0) {
			sql.append(" and customerCategoryId =:customerCategoryId ");
		}
		// Both date bounds are inclusive, and either one may be given alone.
		if (fromDate != null) {
			sql.append(" and transferDate >=:fromDate");
		}
		if (toDate != null) {
			sql.append(" and transferDate <=:toDate");
		}
		if (!StringUtils.isNull(orderClause)) {
			sql.append(" ").append(orderClause);
		}
		TypedQuery<LoyaltyTransaction> query = entityManager.createQuery(sql.toString(), LoyaltyTransaction.class);

		query.setParameter("accountId", accountId);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (refTransactionId != null && refTransactionId > 0) {
			query.setParameter("refTransactionId", refTransactionId);
		}
		if (!StringUtils.isNull(refTransactionCode)) {
			query.setParameter("refTransactionCode", refTransactionCode);
		}
		if (customerId != null
				&& BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}
		if (customerCategoryId != null && customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		if (fromDate != null) {
			query.setParameter("fromDate", fromDate);
		}
		if (toDate != null) {
			query.setParameter("toDate", toDate);
		}
		// Paging applies only when itemsPerPage is positive; otherwise every matching row is
		// returned. currentPage counts from zero: page 2 with 20 per page skips 40 rows.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage
					* itemsPerPage);

		}
		return query.getResultList();
	}

	@Override
	public String getNextTransferCode(String transactionType,
			String transactionCode, String transactionDate, Long locationId,
			Long userId) {
		// The stored procedure gives the current sequence number. The code uses that number as
		// returned, without adding to it.
		Query query = entityManager
				.createNativeQuery("call pro_common_get_max_transfer_code(:transactionType, :transactionCode, :transactionDate, :locationId, :userId)");
		query.setParameter("transactionType", transactionType);
		query.setParameter("transactionCode", transactionCode);
		query.setParameter("transactionDate", transactionDate);
		query.setParameter("locationId", locationId);
		query.setParameter("userId", userId);
		List listMaxCode = query.getResultList();
		if (listMaxCode != null && !listMaxCode.isEmpty()) {
			// The first column of the first row must come back as a BigInteger, or the cast throws
			// ClassCastException.
			Long maxCode = ((BigInteger) listMaxCode.get(0)).longValue();
			// For example, code "TR", date "X", user 7 and maxCode 42 give "TR.X.7.00042". Numbers
			// of 100000 or more are appended unpadded.
			String transferCodeValue = transactionCode + "." + transactionDate
					+ "." + userId + ".";
			// pad the sequence number to five digits
			if (maxCode < 10) {
				transferCodeValue += "0000" + maxCode;
			} else if (maxCode < 100) {
				transferCodeValue += "000" + maxCode;
			} else if (maxCode < 1000) {
				transferCodeValue += "00" + maxCode;
			} else if (maxCode < 10000) {
				transferCodeValue += "0" + maxCode;
			} else {
				transferCodeValue += maxCode;
			}
			return transferCodeValue;
		}
		// With no row from the procedure, the result is an empty string, not null.
		return "";
	}

}
