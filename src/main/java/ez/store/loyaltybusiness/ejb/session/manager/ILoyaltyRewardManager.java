/*
 * Declares LoyaltyReward operations beside the inherited generic ones. A reward is inserted, read,
 * updated and deleted by id, applied to an account, and searched by account, keyword and
 * dispStatus. Its LoyaltyRewardDetail rows are counted, listed in full or by reward type,
 * inserted, updated, and deleted by id or by type. Product views come back as
 * ViewLoyaltyRewardProduct rows, and a single active reward is read per account.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRewardDetail;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyRewardProduct;

import java.util.List;

public interface ILoyaltyRewardManager extends IBaseLoyaltyManager {

    public abstract LoyaltyReward insert(LoyaltyReward loyaltyReward);

    public abstract LoyaltyReward getLoyaltyRewardById(Long id);

    /**
     * Unlike the id-only updates of the category and event managers, this also takes accountId.
     */
    public abstract int update(Long id, Long accountId, LoyaltyReward loyaltyReward);

    public abstract int deleteLoyaltyReward(Long id);

    public abstract int applyLoyaltyReward(Long loyaltyRewardId, Long accountId);

    public abstract List<LoyaltyReward> searchLoyaltyReward(Long accountId, String keyword, String dispStatus, String orderClause);

    public abstract long getNumOfRewardDetail(Long loyaltyRewardId);    

    /**
     * This overload also takes a list of reward types; the overload below takes only the id.
     */
    public abstract List<LoyaltyRewardDetail> getRewardDetails(Long loyaltyRewardId, List<String> rewardTypes);    
    
    public abstract List<LoyaltyRewardDetail> getRewardDetails(Long loyaltyRewardId);
    
    public abstract LoyaltyRewardDetail insertRewardDetail(LoyaltyRewardDetail detail);
    
    public abstract int updateRewardDetail(Long loyaltyRewardDetailId, LoyaltyRewardDetail detail);    

    public abstract int deleteRewardDetail(Long id);
    
    /**
     * Deletes details keyed by reward id and a single rewardType.
     */
    public abstract int deleteRewardDetailByType(Long rewardId, String rewardType);    
 
    public abstract List<ViewLoyaltyRewardProduct> getRewardProducts(Long loyaltyRewardId);
    
    /**
     * Returns one reward for the account, not a list.
     */
    public abstract LoyaltyReward getLoyaltyRewardActive(Long accountId);
    
    /**
     * Takes accountId in addition to the reward id, keyword and orderClause.
     */
    public abstract List<ViewLoyaltyRewardProduct> searchLoyaltyRewardProducts(Long accountId, Long loyaltyRewardId, String keyword, String orderClause);
    

}
