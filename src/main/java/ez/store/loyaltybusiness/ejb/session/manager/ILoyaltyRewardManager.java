package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRewardDetail;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyRewardProduct;

import java.util.List;

public interface ILoyaltyRewardManager extends IBaseLoyaltyManager {

    public abstract LoyaltyReward insert(LoyaltyReward loyaltyReward);

    public abstract LoyaltyReward getLoyaltyRewardById(Long id);

    /**
     * Takes accountId as well as id, unlike the category and event update.
     */
    public abstract int update(Long id, Long accountId, LoyaltyReward loyaltyReward);

    public abstract int deleteLoyaltyReward(Long id);

    public abstract int applyLoyaltyReward(Long programId, Long rewardId);

    public abstract List<LoyaltyReward> searchLoyaltyReward(Long id, String status, String code, String name);

    public abstract long getNumOfRewardDetail(Long categoryId);    

    /**
     * This overload also takes a list of voucher codes; the overload below takes only the id.
     */
    public abstract List<LoyaltyRewardDetail> getRewardDetails(Long categoryId, List<String> voucherCode);    
    
    public abstract List<LoyaltyRewardDetail> getRewardDetails(Long categoryId);
    
    public abstract LoyaltyRewardDetail insertRewardDetail(LoyaltyRewardDetail detail);
    
    public abstract int updateRewardDetail(Long categoryId, LoyaltyRewardDetail detail);    

    public abstract int deleteRewardDetail(Long id);
    
    /**
     * Deletes details keyed by reward id and a single voucherCode.
     */
    public abstract int deleteRewardDetailByType(Long rewardId, String voucherCode);    
 
    public abstract List<ViewLoyaltyRewardProduct> getRewardProducts(Long categoryId);
    
    public abstract LoyaltyReward getLoyaltyRewardActive(Long programId);
    
    /**
     * Takes accountId in addition to the code and name filters.
     */
    public abstract List<ViewLoyaltyRewardProduct> searchLoyaltyRewardProducts(Long categoryId, Long accountId, String code, String name);
    

}
