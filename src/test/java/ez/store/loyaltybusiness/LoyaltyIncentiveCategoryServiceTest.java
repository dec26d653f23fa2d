/*
 * Tests ILoyaltyIncentiveCategoryService: maintaining incentive categories, searching them, and
 * linking products to a category through a composite key of category id and product id. The link
 * tests check that removing one pair or all pairs of a category leaves the other category's links
 * alone. Products are written with plain SQL so that the listing, which returns
 * ViewLoyaltyIncentiveProduct rows, has names to join.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategory;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProduct;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProductPK;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyIncentiveProduct;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyIncentiveCategoryService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class LoyaltyIncentiveCategoryServiceTest extends ContainerTestSupport {

	private final ILoyaltyIncentiveCategoryService service = service(ILoyaltyIncentiveCategoryService.class);

	private LoyaltyIncentiveCategory insert(long accountId, String name, String dispStatus) {
		LoyaltyIncentiveCategory category = new LoyaltyIncentiveCategory();
		category.setAccountId(accountId);
		category.setCategoryName(name);
		category.setDispStatus(dispStatus);
		return service.insert(category);
	}

	/**
	 * The link's identity is the pair of category id and product id, so the same product may be
	 * linked to several categories.
	 */
	private void link(Long categoryId, long productId, String dispStatus) {
		LoyaltyIncentiveCategoryProduct link = new LoyaltyIncentiveCategoryProduct();
		link.setId(new LoyaltyIncentiveCategoryProductPK(categoryId, BigInteger.valueOf(productId)));
		link.setDispStatus(dispStatus);
		service.insertProductIncentive(link);
	}

	@Test
	public void maintainIncentiveCategories() {
		LoyaltyIncentiveCategory drinks = insert(1L, "Drinks", "1");
		LoyaltyIncentiveCategory food = insert(1L, "Food", "1");
		drinks.setCategoryName("Cold drinks");
		drinks.setBonusPoint(new BigDecimal("5"));
		service.update(drinks.getLoyaltyIncentiveCategoryId(), drinks);
		LoyaltyIncentiveCategory read = service.getLoyaltyIncentiveCategoryById(drinks.getLoyaltyIncentiveCategoryId());
		assertEquals("Cold drinks", read.getCategoryName());
		assertEquals(0, new BigDecimal("5").compareTo(read.getBonusPoint()));

		service.deleteLoyaltyIncentiveCategory(drinks.getLoyaltyIncentiveCategoryId());
		assertNull(service.getLoyaltyIncentiveCategoryById(drinks.getLoyaltyIncentiveCategoryId()));
		assertEquals("Food", service.getLoyaltyIncentiveCategoryById(food.getLoyaltyIncentiveCategoryId()).getCategoryName());
	}

	@Test
	public void searchIncentiveCategories() {
		insert(1L, "Food", "1");
		insert(1L, "Cold drinks", "7");
		insert(1L, "Hot drinks", "9");
		insert(2L, "Drinks two", "1");
		List<String> all = service.searchLoyaltyIncentiveCategory(1L, "", "").stream().map(LoyaltyIncentiveCategory::getCategoryName).collect(Collectors.toList());
		assertEquals(List.of("Cold drinks", "Food"), all);
		// "drink" matches only "Cold drinks": "Hot drinks" has status "9" and "Drinks two" belongs
		// to account 2.
		assertEquals(1, service.searchLoyaltyIncentiveCategory(1L, "drink", "").size());
	}

	@Test
	public void linkAndUnlinkProducts() {
		Long drinks = insert(1L, "Drinks", "1").getLoyaltyIncentiveCategoryId();
		Long food = insert(1L, "Food", "1").getLoyaltyIncentiveCategoryId();
		link(drinks, 10, "1");
		link(drinks, 11, "1");
		link(food, 10, "1");
		assertTrue(service.getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(drinks, BigInteger.valueOf(10)));

		// Removing the drinks–10 pair must keep drinks–11 and food–10. Those share the category
		// and the product respectively.
		service.deleteProductIncentive(drinks, BigInteger.valueOf(10));
		assertFalse(service.getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(drinks, BigInteger.valueOf(10)));
		assertTrue(service.getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(drinks, BigInteger.valueOf(11)));
		assertTrue(service.getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(food, BigInteger.valueOf(10)));

		// The test expects this call to remove the category's remaining links and also the
		// category itself, while food's link survives.
		service.deleteLoyaltyIncentiveCategoryProductByCategoryId(drinks);
		assertFalse(service.getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(drinks, BigInteger.valueOf(11)));
		assertNull(service.getLoyaltyIncentiveCategoryById(drinks));
		assertTrue(service.getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(food, BigInteger.valueOf(10)));
	}

	@Test
	public void countAndListACategorysProducts() {
		sql("insert into tbl_products (product_id, product_code, product_name) values (10, 'P10', 'Tea'), (11, 'P11', 'Coffee'), (12, 'P12', 'Juice')");
		Long drinks = insert(1L, "Drinks", "1").getLoyaltyIncentiveCategoryId();
		Long food = insert(1L, "Food", "1").getLoyaltyIncentiveCategoryId();
		link(drinks, 10, "1");
		link(drinks, 11, "1");
		link(drinks, 12, "9");
		link(food, 10, "1");
		// Drinks has three links, but the one with status "9" is not counted, so the count is 2.
		assertEquals(2, service.getNumOfProduct(drinks));
		List<ViewLoyaltyIncentiveProduct> products = service.getProductIncentive(drinks);
		// The products come back ordered by name, so Coffee (product 11) comes before Tea (product
		// 10). The view's composite id carries both the product id and the category id.
		assertEquals(List.of("Coffee", "Tea"), products.stream().map(ViewLoyaltyIncentiveProduct::getProductName).collect(Collectors.toList()));
		assertEquals(BigInteger.valueOf(11), products.get(0).getId().getProductId());
		assertEquals(drinks, products.get(0).getId().getLoyaltyIncentiveCategoryId());
	}
}
