/*
 * Declares operations for incentive categories and their product links, beside the inherited
 * generic ones. Categories are inserted, fetched, updated, deleted and searched in the same shape
 * as loyalty categories. The product side lists, adds and removes LoyaltyIncentiveCategoryProduct
 * links, answers with a boolean for a category and product pair, and clears the links of one
 * category. Category ids are Long and product ids BigInteger.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategory;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProduct;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyIncentiveProduct;

import java.math.BigInteger;
import java.util.List;

public interface ILoyaltyIncentiveCategoryManager extends IBaseLoyaltyManager {

    public abstract LoyaltyIncentiveCategory insert(LoyaltyIncentiveCategory incentiveCategory);

    public abstract LoyaltyIncentiveCategory getLoyaltyIncentiveCategoryById(Long id);

    public abstract int update(Long id, LoyaltyIncentiveCategory incentiveCategory);

    public abstract int deleteLoyaltyIncentiveCategory(Long id);

    /**
     * The argument order is keyword then orderClause, as in the event search.
     */
    public abstract List<LoyaltyIncentiveCategory> searchLoyaltyIncentiveCategory(Long accountId, String keyword, String orderClause);

    public abstract long getNumOfProduct(Long categoryId);    

    /**
     * Returns ViewLoyaltyIncentiveProduct view rows, not the link entities.
     */
    public abstract List<ViewLoyaltyIncentiveProduct> getProductIncentive(Long incentiveCategoryId);

    public abstract int insertProductIncentive(LoyaltyIncentiveCategoryProduct incentiveCategoryProduct);

    public abstract int deleteProductIncentive(Long incentiveCategoryId, BigInteger productId);
    
    public abstract boolean getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(Long categoryId, BigInteger productId);
    
    public abstract void deleteLoyaltyIncentiveCategoryProductByCategoryId(Long categoryId);
}
