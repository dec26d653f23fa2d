package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;

import java.math.BigInteger;

public interface ILoyaltyBalanceManager extends IBaseLoyaltyManager {
    /**
     * customerId is a BigInteger here, while accountId is a Long.
     */
    public abstract LoyaltyBalance retrieveLoyaltyBalanceByCustomerId(Long accountId, BigInteger customerId);
}
