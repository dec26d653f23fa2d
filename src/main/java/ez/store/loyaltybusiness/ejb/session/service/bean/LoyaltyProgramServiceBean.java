/*
 * Remote stateless facade for loyalty program records and their display status. Each method looks
 * up the program manager through the inherited getManagerBean and returns its result as is. Status
 * calls take the String accountNo, while the insert, read and update calls take numeric ids.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyProgramManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyProgramManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyProgramService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyProgramService.class)
public class LoyaltyProgramServiceBean extends BaseLoyaltyServiceBean implements ILoyaltyProgramService {

    private ILoyaltyProgramManager getManager() {
        return (ILoyaltyProgramManager) getManagerBean(LoyaltyProgramManagerBean.class);
    }

    @Override
    public LoyaltyProgram insert(LoyaltyProgram bean) {
        return getManager().insert(bean);
    }

    @Override
    public LoyaltyProgram getLoyaltyProgramByAccount(Long accountId) {
        return getManager().getLoyaltyProgramByAccount(accountId);
    }

    @Override
    public int update(Long loyaltyProgramId, Long accountId, LoyaltyProgram bean) {
        return getManager().update(loyaltyProgramId, accountId, bean);
    }

    /**
     * This variant also passes userName to the manager, unlike updateStatus.
     */
    @Override
    public int updateDispStatus(String accountNo, String dispStatus, String userName) {
        return getManager().updateDispStatus(accountNo, dispStatus, userName);
    }

    /**
     * The String status comes straight from the manager, with no default applied here.
     */
    @Override
    public String getDispStatus(String accountNo) {
        return getManager().getDispStatus(accountNo);
    }

    /**
     * Same account and status arguments as updateDispStatus, but no user name is forwarded.
     */
    @Override
    public int updateStatus(String accountNo, String dispStatus) {
        return getManager().updateStatus(accountNo, dispStatus);
    }

    /**
     * The program and its list of loyalty objects go to the manager in one call, and the program
     * it returns is handed back.
     */
    @Override
    public LoyaltyProgram insertCustomer(LoyaltyProgram bean, List<LoyaltyObject> listLoyaltyObject) {
        return getManager().insertCustomer(bean, listLoyaltyObject);
    }
}
