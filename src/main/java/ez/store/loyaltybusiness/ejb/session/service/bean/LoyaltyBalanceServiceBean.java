/*
 * Remote stateless entry point that reads a customer's loyalty balance by passing the call to the
 * balance manager found through the inherited module lookup.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyBalanceManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyBalanceManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyBalanceService;

import java.math.BigInteger;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyBalanceService.class)
public class LoyaltyBalanceServiceBean extends BaseLoyaltyServiceBean implements ILoyaltyBalanceService {

    private ILoyaltyBalanceManager getManager() {
        return (ILoyaltyBalanceManager) getManagerBean(LoyaltyBalanceManagerBean.class);
    }

    @Override
    public LoyaltyBalance retrieveLoyaltyBalanceByCustomerId(Long accountId, BigInteger customerId) {
        // Both ids, null or not, reach the manager unchanged, and whatever it returns is handed
        // back as is.
        return getManager().retrieveLoyaltyBalanceByCustomerId(accountId, customerId);
    }
}
