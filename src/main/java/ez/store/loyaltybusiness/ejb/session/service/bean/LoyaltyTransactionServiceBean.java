/*
 * Remote stateless session bean for loyalty transactions that forwards transaction searches and
 * transfer-code generation to the transaction manager, which it obtains from the inherited
 * getManagerBean lookup. It holds no fields, and each method returns the manager's result
 * unchanged.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyTransactionManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyTransactionManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyTransactionService;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyTransactionService.class)
public class LoyaltyTransactionServiceBean extends BaseLoyaltyServiceBean
		implements ILoyaltyTransactionService {

	/**
	 * Fetched anew on each call; the cast throws ClassCastException if the lookup returns an
	 * object that does not implement ILoyaltyTransactionManager.
	 */
	private ILoyaltyTransactionManager getManager() {
		return (ILoyaltyTransactionManager) this
				.getManagerBean(LoyaltyTransactionManagerBean.class);
	}

	/**
	 * The ids are boxed Long or BigInteger, so a null filter reaches the manager as null; only the
	 * paging counts are primitive.
	 */
	@Override
	public List<LoyaltyTransaction> searchLoyaltyTransaction(Long accountId,
			Long locationId, Long refTransactionId, String refTransactionCode,
			BigInteger customerId, Long customerCategoryId, Date fromDate,
			Date toDate, String orderClause, int currentPage,
			int itemsPerPage) {
		return getManager().searchLoyaltyTransaction(accountId, locationId,
				refTransactionId, refTransactionCode, customerId, customerCategoryId,
				fromDate, toDate, orderClause, currentPage,
				itemsPerPage);
	}

	/**
	 * transactionDate arrives as a String rather than a Date and is passed on unparsed, along with
	 * the other arguments.
	 */
	@Override
	public String getNextTransferCode(String transactionType,
			String transactionCode, String transactionDate, Long locationId,
			Long userId) {
		return getManager().getNextTransferCode(transactionType, transactionCode,
				transactionDate, locationId, userId);
	}

}
