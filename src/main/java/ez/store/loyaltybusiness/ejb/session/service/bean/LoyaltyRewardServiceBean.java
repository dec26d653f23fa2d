/*
 * Remote stateless facade for loyalty rewards, their detail rows and the products linked to them.
 * Each method resolves the reward manager through the inherited JNDI lookup and returns the
 * manager's result untouched. Reward-level calls take the reward id, and some also take an account
 * id. Detail-level update and delete calls take the detail id, and getRewardDetails can filter by
 * a list of reward types.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRewardDetail;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyRewardProduct;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyRewardManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyRewardManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyRewardService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyRewardService.class)
public class LoyaltyRewardServiceBean extends BaseLoyaltyServiceBean implements ILoyaltyRewardService {

    /**
     * A fresh lookup runs on every call, so a missing binding fails each request separately as a
     * RuntimeException.
     */
    private ILoyaltyRewardManager getManager() {
        return (ILoyaltyRewardManager) getManagerBean(LoyaltyRewardManagerBean.class);
    }

    @Override 
    public LoyaltyReward insert(LoyaltyReward bean) {
        return getManager().insert(bean);
    }

    @Override
    public LoyaltyReward getLoyaltyRewardById(Long loyaltyRewardId) {
        return getManager().getLoyaltyRewardById(loyaltyRewardId);
    }

    /**
     * Unlike update in the category and event services, this also forwards the account id.
     */
    @Override
    public int update(Long loyaltyRewardId, Long accountId, LoyaltyReward bean) {
        return getManager().update(loyaltyRewardId, accountId, bean);
    }
    
    @Override
    public int deleteLoyaltyReward(Long loyaltyRewardId) {
        return getManager().deleteLoyaltyReward(loyaltyRewardId);
    }
    
    /**
     * The reward and account ids are passed as given, and the int from the manager is returned
     * without interpretation.
     */
    @Override
    public int applyLoyaltyReward(Long loyaltyRewardId, Long accountId) {
        return getManager().applyLoyaltyReward(loyaltyRewardId, accountId);
    }

    /**
     * dispStatus is one more filter passed through with keyword and orderClause.
     */
    @Override
    public List<LoyaltyReward> searchLoyaltyReward(Long accountId, String keyword, String dispStatus, String orderClause) {
        return getManager().searchLoyaltyReward(accountId, keyword, dispStatus, orderClause);
    }
    
    @Override
    public long getNumOfRewardDetail(Long loyaltyRewardId) {
        return getManager().getNumOfRewardDetail(loyaltyRewardId);
    }
    
    /**
     * This overload adds a list of reward types; the single-argument overload below passes only
     * the reward id.
     */
    @Override
    public List<LoyaltyRewardDetail> getRewardDetails(Long loyaltyRewardId, List<String> rewardTypes) {
        return getManager().getRewardDetails(loyaltyRewardId, rewardTypes);
    }
    
    @Override
    public List<LoyaltyRewardDetail> getRewardDetails(Long loyaltyRewardId) {
        return getManager().getRewardDetails(loyaltyRewardId);
    }
    
    @Override
    public LoyaltyRewardDetail insertRewardDetail(LoyaltyRewardDetail bean) {
        return getManager().insertRewardDetail(bean);
    }
    
    @Override
    public int updateRewardDetail(Long loyaltyRewardDetailId, LoyaltyRewardDetail bean) {
        return getManager().updateRewardDetail(loyaltyRewardDetailId, bean);
    }
    
    /**
     * This takes a detail id, whereas deleteRewardDetailByType takes the reward id plus a type.
     */
    @Override
    public int deleteRewardDetail(Long loyaltyRewardDetailId) {
        return getManager().deleteRewardDetail(loyaltyRewardDetailId);
    }
    
    @Override
    public int deleteRewardDetailByType(Long loyaltyRewardId, String rewardType) {
        return getManager().deleteRewardDetailByType(loyaltyRewardId, rewardType);
    }
    
    @Override
    public List<ViewLoyaltyRewardProduct> getRewardProducts(Long loyaltyRewardId) {
        return getManager().getRewardProducts(loyaltyRewardId);
    }

    /**
     * Only the account id is sent; the manager decides which reward is returned.
     */
    @Override
    public LoyaltyReward getLoyaltyRewardActive(Long accountId) {
        return getManager().getLoyaltyRewardActive(accountId);
    }

    /**
     * All four filters go to the manager unchanged, and the view list comes back as built.
     */
    @Override
    public List<ViewLoyaltyRewardProduct> searchLoyaltyRewardProducts(Long accountId, Long loyaltyRewardId, String keyword, String orderClause) {
        return getManager().searchLoyaltyRewardProducts(accountId, loyaltyRewardId, keyword, orderClause);
    }
   
}
