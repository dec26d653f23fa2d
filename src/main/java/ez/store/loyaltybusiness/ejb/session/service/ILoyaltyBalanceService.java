package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;

import java.math.BigInteger;

/**
 * The balance is looked up by account together with a BigInteger customer id.
 */
public abstract interface ILoyaltyBalanceService extends
		IBaseLoyaltyService {
	/**
	 * get LoyaltyBalance By CustomerId
	 * 
	 * @param accountId
	 *            : accountId
	 * @param customerId
	 *            : customerId
	 * @return LoyaltyBalance - {@link}LoyaltyBalance
	 */
	public abstract LoyaltyBalance retrieveLoyaltyBalanceByCustomerId(
			Long accountId, BigInteger customerId);
}
