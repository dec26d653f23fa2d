/*
 * Remote stateless facade for loyalty object records. Each method forwards its arguments to the
 * loyalty object manager found through the inherited module lookup and returns the manager's
 * result unchanged.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyObjectManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyObjectManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyObjectService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyObjectService.class)
public class LoyaltyObjectServiceBean extends BaseLoyaltyServiceBean implements ILoyaltyObjectService {

    /**
     * The manager is fetched afresh per call, and the cast fails if the bound object does not
     * implement ILoyaltyObjectManager.
     */
    private ILoyaltyObjectManager getManager() {
        return (ILoyaltyObjectManager) getManagerBean(LoyaltyObjectManagerBean.class);
    }

    @Override
    public LoyaltyObject insert(LoyaltyObject bean) {
        return getManager().insert(bean);
    }

    /**
     * This returns a LoyaltyObject keyed only by account id, exactly as the manager supplies it.
     */
    @Override
    public LoyaltyObject getLoyaltyProgramByAccount(Long accountId) {
        return getManager().getLoyaltyProgramByAccount(accountId);
    }

    @Override
    public int update(Long loyaltyProgramId, Long accountId, LoyaltyObject bean) {
        return getManager().update(loyaltyProgramId, accountId, bean);
    }

    /**
     * Status is keyed by accountNo, a String, rather than by the numeric ids the other methods
     * take.
     */
    @Override
    public int updateStatus(String accountNo, String dispStatus) {
        return getManager().updateStatus(accountNo, dispStatus);
    }

    /**
     * The program bean and the list of loyalty objects are handed to the manager together in one
     * call, and its int result is returned.
     */
    @Override
    public int updateCustomerCategory(Long loyaltyProgramId, Long accountId, LoyaltyProgram bean, List<LoyaltyObject> listLoyaltyObject) {
        return getManager().updateCustomerCategory(loyaltyProgramId, accountId, bean, listLoyaltyObject);
    }
}
