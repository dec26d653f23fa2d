/*
 * Tests the generic persistence operations of IBaseLoyaltyService, using LoyaltyCategory rows as
 * the subject. It covers saving and merging, listing filtered by a criteria map with an optional
 * order clause, counting with the same criteria, bulk updates that report a row count, removal by
 * id and the connection check. Each test builds its rows through the service itself and starts
 * from empty tables, so every count it asserts comes only from rows the test created.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyCategory;
import ez.store.loyaltybusiness.ejb.session.service.IBaseLoyaltyService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

public class BaseLoyaltyServiceTest extends ContainerTestSupport {

	/**
	 * JUnit builds a new test instance for each test method, so the remote service is looked up
	 * again for every test.
	 */
	private final IBaseLoyaltyService service = service(IBaseLoyaltyService.class);

	private LoyaltyCategory category(long accountId, String name) {
		LoyaltyCategory category = new LoyaltyCategory();
		category.setAccountId(accountId);
		category.setCategoryName(name);
		category.setCategoryCode("C");
		category.setDispStatus("1");
		return (LoyaltyCategory) service.persist(category);
	}

	/**
	 * Three rows go to account 1, two of them containing "Gold", and one to account 2.
	 * goldOfAccount(1L) should therefore match two rows and goldOfAccount(2L) should match one.
	 */
	private void fourCategories() {
		category(1L, "Gold A");
		category(1L, "Old Gold");
		category(1L, "Silver");
		category(2L, "Gold B");
	}

	private List<String> names(List<?> categories) {
		return categories.stream().map(c -> ((LoyaltyCategory) c).getCategoryName()).collect(Collectors.toList());
	}

	/**
	 * Each Criteria key pairs a field name with an operator. The listing test expects both "Gold
	 * A" and "Old Gold" back, so the like value is matched anywhere in the name, while "Silver" is
	 * left out.
	 */
	private Map<Criteria, Object> goldOfAccount(long accountId) {
		Map<Criteria, Object> criteria = new HashMap<Criteria, Object>();
		criteria.put(new Criteria("accountId", "="), accountId);
		criteria.put(new Criteria("categoryName", "like"), "Gold");
		return criteria;
	}

	@Test
	public void persistGivesTheIdAndMergeChangesTheRow() {
		LoyaltyCategory saved = category(1L, "Silver");
		assertNotNull(saved.getLoyaltyCategoryId());
		saved.setCategoryName("Platinum");
		service.merge(saved);
		assertEquals(List.of("Platinum"), names(service.getAllObject(LoyaltyCategory.class)));
	}

	@Test
	public void getAllObjectFiltersByCriteriaAndOrders() {
		fourCategories();
		// Descending by name puts "Old Gold" before "Gold A". The overload that takes the entity
		// name and no order clause is expected to give them in the order they were inserted.
		assertEquals(List.of("Old Gold", "Gold A"), names(service.getAllObject(LoyaltyCategory.class, goldOfAccount(1L), "order by categoryName desc")));
		assertEquals(List.of("Gold A", "Old Gold"), names(service.getAllObject("LoyaltyCategory", goldOfAccount(1L))));
	}

	@Test
	public void getCountAllObjectCountsWhatGetAllObjectLists() {
		fourCategories();
		assertEquals(2, service.getCountAllObject(LoyaltyCategory.class, goldOfAccount(1L)));
		// Account 2 has only "Gold B", so both the list size and the count should be 1.
		assertEquals(service.getAllObject("LoyaltyCategory", goldOfAccount(2L)).size(), service.getCountAllObject("LoyaltyCategory", goldOfAccount(2L)));
	}

	@Test
	public void updateObjectChangesRowsAndGivesTheirNumberOrMinusOne() {
		LoyaltyCategory gold = category(1L, "Gold A");
		category(1L, "Old Gold");
		category(1L, "Silver");
		Map<Criteria, Object> values = new HashMap<Criteria, Object>();
		values.put(new Criteria("description", "="), "renamed");
		assertEquals(1, service.updateObject(LoyaltyCategory.class, "loyaltyCategoryId", gold.getLoyaltyCategoryId(), values));
		// The first map holds the values to set and the second holds the where criteria, so both
		// gold rows of account 1 get status "7" and the call answers 2.
		assertEquals(2, service.updateObject("LoyaltyCategory", Map.of(new Criteria("dispStatus", "="), "7"), goldOfAccount(1L)));
		assertEquals(1, service.getCountAllObject(LoyaltyCategory.class, Map.of(new Criteria("description", "="), "renamed")));
		assertEquals(2, service.getCountAllObject(LoyaltyCategory.class, Map.of(new Criteria("dispStatus", "="), "7")));
		// The test expects an update that fails in the database to answer -1 rather than throw.
		assertEquals(-1, service.updateObject(LoyaltyCategory.class, Map.of(new Criteria("categoryCode", "="), "X".repeat(60)), goldOfAccount(1L)));
	}

	@Test
	public void removeDeletesByIdAndIgnoresAMissingRow() {
		LoyaltyCategory gold = category(1L, "Gold");
		LoyaltyCategory silver = category(1L, "Silver");
		service.remove(LoyaltyCategory.class, gold.getLoyaltyCategoryId());
		service.remove(silver, silver.getLoyaltyCategoryId());
		// This removes an id that is already gone, and the test expects it to pass without an
		// exception.
		service.remove(LoyaltyCategory.class, gold.getLoyaltyCategoryId());
		assertTrue(service.getAllObject(LoyaltyCategory.class).isEmpty());
	}

	@Test
	public void checkConnectionAnswersOk() {
		assertEquals("ok", service.checkConnection());
	}
}
