/*
 * Tests ILoyaltyCategoryService: insert, read by id, update by id, delete, keyword search within
 * an account and counting a category's customers. The tests expect rows with status "1" or "7" to
 * be listed and counted, and rows with status "9" to be left out.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyCategory;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyCategoryService;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class LoyaltyCategoryServiceTest extends ContainerTestSupport {

	private final ILoyaltyCategoryService service = service(ILoyaltyCategoryService.class);

	private LoyaltyCategory insert(long accountId, String name, String dispStatus) {
		LoyaltyCategory category = new LoyaltyCategory();
		category.setAccountId(accountId);
		category.setCategoryName(name);
		category.setDispStatus(dispStatus);
		return service.insert(category);
	}

	private List<String> search(long accountId, String keyword, String orderClause) {
		return service.searchLoyaltyCategory(accountId, keyword, orderClause).stream().map(LoyaltyCategory::getCategoryName).collect(Collectors.toList());
	}

	@Test
	public void maintainCategories() {
		LoyaltyCategory gold = insert(1L, "Gold", "1");
		LoyaltyCategory silver = insert(1L, "Silver", "1");
		assertEquals("Gold", service.getLoyaltyCategoryById(gold.getLoyaltyCategoryId()).getCategoryName());

		gold.setCategoryName("Platinum");
		gold.setMinimumPoint(new BigDecimal("500.00"));
		gold.setNumOfTimes(3);
		service.update(gold.getLoyaltyCategoryId(), gold);
		LoyaltyCategory read = service.getLoyaltyCategoryById(gold.getLoyaltyCategoryId());
		assertEquals("Platinum", read.getCategoryName());
		// The value is compared with compareTo because it was saved as 500.00 and may come back
		// with a different scale.
		assertEquals(0, new BigDecimal("500").compareTo(read.getMinimumPoint()));
		assertEquals(3, read.getNumOfTimes());

		// After the delete, reading that id answers null, while the other category stays readable.
		service.deleteLoyaltyCategory(gold.getLoyaltyCategoryId());
		assertNull(service.getLoyaltyCategoryById(gold.getLoyaltyCategoryId()));
		assertEquals("Silver", service.getLoyaltyCategoryById(silver.getLoyaltyCategoryId()).getCategoryName());
	}

	@Test
	public void searchKeepsToTheAccountAndLeavesOutDeleted() {
		insert(1L, "Silver", "1");
		insert(1L, "Gold", "7");
		insert(1L, "Old Gold", "9");
		insert(2L, "Gold Two", "1");
		// Gold is listed before Silver even though Silver was inserted first, and "Old Gold" with
		// status "9" and account 2's row are left out.
		assertEquals(List.of("Gold", "Silver"), search(1L, "", ""));
		assertEquals(List.of("Gold", "Silver"), search(1L, null, ""));
		// "ol" matches inside "Gold" but not "Silver", so the keyword is matched anywhere in the
		// name.
		assertEquals(List.of("Gold"), search(1L, "ol", ""));
		assertEquals(List.of("Silver", "Gold"), search(1L, "", "order by categoryName desc"));
	}

	@Test
	public void getNumOfCustomerCountsTheCategorysLiveCustomers() {
		// Customer rows are written with plain SQL. Category 5 has statuses "1" and "7", which are
		// counted, and "9", which is not, so its count is 2. An unknown category counts 0.
		sql("insert into tbl_customers (customer_id, loyalty_category_id, disp_status) values (1, 5, '1'), (2, 5, '7'), (3, 5, '9'), (4, 6, '1')");
		assertEquals(2, service.getNumOfCustomer(5L));
		assertEquals(0, service.getNumOfCustomer(8L));
	}
}
