package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRewardDetail;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyRewardProduct;

import java.util.List;

/**
 * Loyalty rewards and their detail rows on top of the generic base. Reward update and apply take
 * the account id besides the reward id. getRewardDetails has two overloads: one returns all
 * details of a reward, the other only those whose type is in the given list.
 * deleteRewardDetailByType takes a single type. Detail rows are updated and deleted by their own
 * Long id. Product lookups return ViewLoyaltyRewardProduct view objects, and the product search is
 * scoped by account and reward. getLoyaltyRewardActive takes only an account id and returns one
 * reward.
 */
public abstract interface ILoyaltyRewardService extends
		IBaseLoyaltyService {
	/**
	 * insert New LoyaltyReward
	 * 
	 * @param newLoyaltyReward
	 * 			: new Loyalty Reward
	 * @return LoyaltyReward
	 */
	public abstract LoyaltyReward insert(
			LoyaltyReward newLoyaltyReward);
	/**
	 * <p>
	 * get Loyalty Reward by id
	 * </p>
	 * 
	 * @param rewardId : Loyalty Reward Id
	 * @return LoyaltyReward
	 */
	public abstract LoyaltyReward getLoyaltyRewardById(Long rewardId);
	/**
	 * <p>
	 * update Loyalty Reward
	 * </p>
	 * 
	 * @param loyaltyRewardId : Loyalty Reward Id
	 * @param loyaltyReward : Loyalty Reward
	 * @return int
	 */
	public abstract int update(Long loyaltyRewardId, Long accountId,
			LoyaltyReward loyaltyReward);
	/**
	 * <p>
	 * delete a Loyalty Reward
	 * </p>
	 * 
	 * @param loyaltyRewardId : Loyalty Reward Id
	 * @return int 0 or 1
	 */
	public abstract int deleteLoyaltyReward(Long loyaltyRewardId);
	/**
	 * <p>
	 * Apply a Loyalty Reward
	 * </p>
	 * 
	 * @param loyaltyRewardId : Loyalty Reward Id
	 * @return int 0 or 1
	 */
	public abstract int applyLoyaltyReward(Long loyaltyRewardId, Long accountId);
	/**
	 * <p>
	 * search List Loyalty Reward by other condition
	 * </p>
	 * 
	 * @param keyword : Loyalty reward name
	 * @param dispStatus : Loyalty reward status
	 * @return List Loyalty Reward
	 */
	public abstract List<LoyaltyReward> searchLoyaltyReward(
			Long accountId, String keyword,
			String dispStatus, String orderClause);
	/**
	 * <p>
	 * get number reward detail
	 * </p>
	 * 
	 * @param rewardId : Loyalty Reward Id
	 * @return long number of rewardDetail
	 */
	long getNumOfRewardDetail(Long rewardId);
	/**
	 * <p>
	 * get List Loyalty reward detail
	 * </p>
	 * 
	 * @param rewardId : Loyalty Reward Id
	 * @param rewardTypes: reward type
	 * @return List Loyalty reward detail
	 */
	public abstract List<LoyaltyRewardDetail> getRewardDetails(Long rewardId, List<String> rewardTypes);
	/**
	 * <p>
	 * get List Loyalty reward detail
	 * </p>
	 * 
	 * @param rewardId : Loyalty Reward Id
	 * @return List Loyalty reward detail
	 */
	public abstract List<LoyaltyRewardDetail> getRewardDetails(Long rewardId);
	/**<p>
	 * <p>
	 * insert Loyalty reward detail
	 * </p>
	 * 
	 * @param rewardDetail : Loyalty reward detail
	 * @return LoyaltyRewardDetail 
	 */
	public abstract LoyaltyRewardDetail insertRewardDetail(LoyaltyRewardDetail rewardDetail);
	/**<p>
	 * <p>
	 * update Loyalty reward detail
	 * </p>
	 * 
	 * @param rewardDetail : Loyalty reward detail
	 * @return int 0 or 1
	 */
	public abstract int updateRewardDetail(Long rewardDetailId, LoyaltyRewardDetail rewardDetail);
	/**<p>
	 * <p>
	 * delete Loyalty reward detail
	 * </p>
	 * 
	 * @param rewardDetailId : Loyalty reward detail
	 * @return int 0 or 1
	 */
	public abstract int deleteRewardDetail(Long rewardDetailId);	
	/**<p>
	 * <p>
	 * delete Loyalty reward detail by type
	 * </p>
	 * 
	 * @param rewardId : Loyalty Reward Id
	 * @param rewardType : reward type
	 * @return int 0 or 1
	 */
	public abstract int deleteRewardDetailByType(Long rewardId, String rewardType);
	/**
	 * <p>
	 * search List Loyalty Reward product
	 * </p>
	 * 
	 * @param rewardId : Loyalty Reward Id
	 * @return List viewLoyaltyRewardProduct
	 */
	public abstract List<ViewLoyaltyRewardProduct> getRewardProducts(Long rewardId);
	/**<p>
	 * <p>
	 * get Loyalty reward active
	 * </p>
	 * 
	 * @param accountId : account Id
	 * @return LoyaltyReward
	 */
	public abstract LoyaltyReward getLoyaltyRewardActive(Long accountId);
	/**<p>
	 * <p>
	 * search Loyalty reward products
	 * </p>
	 * 
	 * @param accountId : account id
	 * @param loyaltyRewardId : Loyalty Reward Id
	 * @param keyword : product name or code
	 * @param orderClause : order by clause
	 * @return List viewLoyaltyProduct
	 */
	public abstract List<ViewLoyaltyRewardProduct> searchLoyaltyRewardProducts(Long accountId, Long loyaltyRewardId, String keyword, String orderClause);

}
