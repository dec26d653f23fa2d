/*
 * Looks up the loyalty balance of one customer within one account.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyBalanceManager;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyBalanceManager.class)
public class LoyaltyBalanceManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyBalanceManager {

    /**
     * When several rows match, the first one the query returns is used. No match returns null, so
     * callers must check the result before using it.
     */
    @Override
    public LoyaltyBalance retrieveLoyaltyBalanceByCustomerId(final Long accountId, final BigInteger customerId) {

        String sql = "from LoyaltyBalance where customerId =:customerId and accountId =:accountId";
        TypedQuery<LoyaltyBalance> query = entityManager.createQuery(sql, LoyaltyBalance.class);
        query.setParameter("customerId", customerId);
        query.setParameter("accountId", accountId);
        List<LoyaltyBalance> list = query.getResultList();

        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;

    }

}
