/*
 * Remote stateless facade for incentive categories and the products linked to them. It covers
 * insert, read, update, delete, search and product counts for categories, plus listing, linking,
 * unlinking and checking category-product pairs. Every method fetches the incentive category
 * manager through the inherited getManagerBean and returns its result as is, so any rule on these
 * records is enforced outside this class.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategory;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProduct;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyIncentiveProduct;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyIncentiveCategoryManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyIncentiveCategoryManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyIncentiveCategoryService;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyIncentiveCategoryService.class)
public class LoyaltyIncentiveCategoryServiceBean extends BaseLoyaltyServiceBean
        implements ILoyaltyIncentiveCategoryService {

    private ILoyaltyIncentiveCategoryManager getManager() {
        return (ILoyaltyIncentiveCategoryManager) getManagerBean(LoyaltyIncentiveCategoryManagerBean.class);
    }

    @Override
    public LoyaltyIncentiveCategory insert(LoyaltyIncentiveCategory bean) {
        return getManager().insert(bean);
    }

    @Override
    public LoyaltyIncentiveCategory getLoyaltyIncentiveCategoryById(Long loyaltyIncentiveCategoryId) {
        return getManager().getLoyaltyIncentiveCategoryById(loyaltyIncentiveCategoryId);
    }

    @Override
    public int update(Long loyaltyIncentiveCategoryId, LoyaltyIncentiveCategory bean) {
        return getManager().update(loyaltyIncentiveCategoryId, bean);
    }

    @Override
    public int deleteLoyaltyIncentiveCategory(Long loyaltyIncentiveCategoryId) {
        return getManager().deleteLoyaltyIncentiveCategory(loyaltyIncentiveCategoryId);
    }

    @Override
    public List<LoyaltyIncentiveCategory> searchLoyaltyIncentiveCategory(Long accountId, String keyword, String orderClause) {
        return getManager().searchLoyaltyIncentiveCategory(accountId, keyword, orderClause);
    }

    /**
     * The long count is forwarded without change or caching.
     */
    @Override
    public long getNumOfProduct(Long loyaltyIncentiveCategoryId) {
        return getManager().getNumOfProduct(loyaltyIncentiveCategoryId);
    }

    /**
     * The list of view objects comes back exactly as the manager builds it.
     */
    @Override
    public List<ViewLoyaltyIncentiveProduct> getProductIncentive(Long loyaltyIncentiveCategoryId) {
        return getManager().getProductIncentive(loyaltyIncentiveCategoryId);
    }

    /**
     * The link record is passed whole, and the int returned is the manager's.
     */
    @Override
    public int insertProductIncentive(LoyaltyIncentiveCategoryProduct bean) {
        return getManager().insertProductIncentive(bean);
    }

    /**
     * A link is identified by the category id together with a BigInteger product id. Both go to
     * the manager unchanged.
     */
    @Override
    public int deleteProductIncentive(Long loyaltyIncentiveCategoryId, BigInteger productId) {
        return getManager().deleteProductIncentive(loyaltyIncentiveCategoryId, productId);
    }
    
    /**
     * The boolean result is passed straight from the manager. This class adds no default for null
     * ids.
     */
    @Override
    public boolean getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(Long categoryId, BigInteger productId) {
    	return getManager().getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(categoryId, productId);
    }
    
    /**
     * This returns nothing, so a caller learns of a failure only through an exception from the
     * lookup or the manager.
     */
    @Override
    public void deleteLoyaltyIncentiveCategoryProductByCategoryId(Long loyaltyIncentiveCategoryId) {
    	getManager().deleteLoyaltyIncentiveCategoryProductByCategoryId(loyaltyIncentiveCategoryId);
    }
}
