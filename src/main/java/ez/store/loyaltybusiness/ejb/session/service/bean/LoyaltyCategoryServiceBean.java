/*
 * Remote stateless facade for loyalty category insert, read, update, delete, search and
 * customer-count calls. Each method resolves the category manager through the inherited JNDI
 * lookup and returns its answer untouched.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyCategory;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyCategoryManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyCategoryManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyCategoryService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyCategoryService.class)
public class LoyaltyCategoryServiceBean extends BaseLoyaltyServiceBean implements ILoyaltyCategoryService {

    /**
     * The manager is looked up again for each call, so this bean holds no reference to it between
     * requests.
     */
    private ILoyaltyCategoryManager getManager() {
        return (ILoyaltyCategoryManager) getManagerBean(LoyaltyCategoryManagerBean.class);
    }

    @Override 
    public LoyaltyCategory insert(LoyaltyCategory bean) {
        return getManager().insert(bean);
    }

    @Override
    public LoyaltyCategory getLoyaltyCategoryById(Long loyaltyCategoryId) {
        return getManager().getLoyaltyCategoryById(loyaltyCategoryId);
    }

    /**
     * The int from the manager is returned unchanged; this class does not read meaning into zero
     * or any other value.
     */
    @Override
    public int update(Long loyaltyCategoryId, LoyaltyCategory bean) {
        return getManager().update(loyaltyCategoryId, bean);
    }
    
    @Override
    public int deleteLoyaltyCategory(Long loyaltyCategoryId) {
        return getManager().deleteLoyaltyCategory(loyaltyCategoryId);
    }

    @Override
    public List<LoyaltyCategory> searchLoyaltyCategory(Long accountId, String keyword, String orderClause) {
        return getManager().searchLoyaltyCategory(accountId, keyword, orderClause);
    }
    
    /**
     * The long count comes straight from the manager with no caching here, so repeated calls each
     * reach the manager.
     */
    @Override
    public long getNumOfCustomer(Long loyaltyCategoryId) {
        return getManager().getNumOfCustomer(loyaltyCategoryId);
    }
}
