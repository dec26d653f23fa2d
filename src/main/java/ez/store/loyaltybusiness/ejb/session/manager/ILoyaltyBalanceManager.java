package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;

import java.math.BigInteger;

public interface ILoyaltyBalanceManager extends IBaseLoyaltyManager {
    /**
     * programId is a BigInteger here, while customerId is a Long.
     */
    public abstract LoyaltyBalance retrieveLoyaltyBalanceByCustomerId(Long customerId, BigInteger programId);
}
