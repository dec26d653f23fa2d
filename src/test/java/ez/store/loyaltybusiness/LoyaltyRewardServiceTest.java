/*
 * Drives the loyalty reward service through the container and checks what it stores: rewards and
 * details are inserted through small builders, then read back by id, as the active reward, by
 * keyword search and as joined products. Status codes are strings. The expectations treat "1" as
 * an account's active reward, "7" as one another reward has displaced, and "9" as a row left out
 * of searches and counts. Account 2's rows sit beside account 1's, so each check also shows that
 * results stay within the account asked for.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRewardDetail;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyRewardProduct;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyRewardService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class LoyaltyRewardServiceTest extends ContainerTestSupport {

	private final ILoyaltyRewardService service = service(ILoyaltyRewardService.class);

	/**
	 * Returns the entity the service hands back, whose generated id the tests use later. The
	 * status passed in is only the one requested, because a later active insert can change the
	 * stored value.
	 */
	private LoyaltyReward insert(long accountId, String name, String dispStatus) {
		LoyaltyReward reward = new LoyaltyReward();
		reward.setAccountId(accountId);
		reward.setRewardName(name);
		reward.setDispStatus(dispStatus);
		return service.insert(reward);
	}

	/**
	 * Reads the status afresh because an entity a test holds is not refreshed when another call
	 * changes its row.
	 */
	private String status(LoyaltyReward reward) {
		return service.getLoyaltyRewardById(reward.getLoyaltyRewardId()).getDispStatus();
	}

	/**
	 * A null product id stays null. BigInteger.valueOf takes a primitive long, so unboxing null
	 * would throw NullPointerException.
	 */
	private LoyaltyRewardDetail detail(Long rewardId, String rewardType, Long productId, String dispStatus) {
		LoyaltyRewardDetail detail = new LoyaltyRewardDetail();
		detail.setLoyaltyRewardId(rewardId);
		detail.setRewardType(rewardType);
		detail.setProductId(productId == null ? null : BigInteger.valueOf(productId));
		detail.setDispStatus(dispStatus);
		return service.insertRewardDetail(detail);
	}

	private static List<String> names(List<LoyaltyReward> rewards) {
		return rewards.stream().map(LoyaltyReward::getRewardName).collect(Collectors.toList());
	}

	@Test
	public void maintainRewardsWithOneActivePerAccount() {
		// Both account 1 rewards ask for "1". The checks below expect the second insert to turn
		// the first to "7" while account 2's reward keeps "1".
		LoyaltyReward first = insert(1L, "First", "1");
		LoyaltyReward other = insert(2L, "Other account", "1");
		LoyaltyReward second = insert(1L, "Second", "1");
		assertEquals("7", status(first));
		assertEquals("1", status(second));
		assertEquals("1", status(other));

		first.setRewardName("First again");
		first.setRedemptionPoint(new BigDecimal("100"));
		first.setExpirationDay(30);
		first.setDispStatus("1");
		// Updating the first reward back to "1" is expected to reverse the swap and move Second to
		// "7", so the one-active rule holds in both directions.
		service.update(first.getLoyaltyRewardId(), 1L, first);
		LoyaltyReward read = service.getLoyaltyRewardById(first.getLoyaltyRewardId());
		assertEquals("First again", read.getRewardName());
		assertEquals(Integer.valueOf(30), read.getExpirationDay());
		assertEquals("1", read.getDispStatus());
		assertEquals("7", status(second));
		assertEquals("1", status(other));

		service.deleteLoyaltyReward(first.getLoyaltyRewardId());
		assertNull(service.getLoyaltyRewardById(first.getLoyaltyRewardId()));
		assertEquals("Second", service.getLoyaltyRewardById(second.getLoyaltyRewardId()).getRewardName());
	}

	@Test
	public void applyActivatesOneRewardAndReadsTheActiveOne() {
		LoyaltyReward first = insert(1L, "First", "7");
		LoyaltyReward second = insert(1L, "Second", "1");
		LoyaltyReward other = insert(2L, "Other account", "1");
		assertNull(service.getLoyaltyRewardActive(3L));
		assertEquals("Second", service.getLoyaltyRewardActive(1L).getRewardName());

		// First was inserted as "7". Applying it activates it and demotes Second, and account 2 is
		// left alone.
		service.applyLoyaltyReward(first.getLoyaltyRewardId(), 1L);
		assertEquals("1", status(first));
		assertEquals("7", status(second));
		assertEquals("1", status(other));
		assertEquals("First", service.getLoyaltyRewardActive(1L).getRewardName());
	}

	@Test
	public void searchRewardsByKeywordAndStatus() {
		insert(1L, "Summer voucher", "7");
		insert(1L, "Winter voucher", "1");
		insert(1L, "Deleted voucher", "9");
		insert(2L, "Summer other", "1");
		// Empty keyword, status and order act as no filter. The "9" row and account 2's row are
		// still left out, and with no order clause the service's own order puts Winter before
		// Summer.
		assertEquals(List.of("Winter voucher", "Summer voucher"), names(service.searchLoyaltyReward(1L, "", "", "")));
		// "umm" matches inside "Summer", so any part of the name matches, and null acts like the
		// empty string.
		assertEquals(List.of("Summer voucher"), names(service.searchLoyaltyReward(1L, "umm", null, null)));
		assertEquals(List.of("Winter voucher"), names(service.searchLoyaltyReward(1L, null, "1", null)));
		assertEquals(List.of(), names(service.searchLoyaltyReward(1L, null, "9", null)));
		assertEquals(List.of("Winter voucher", "Summer voucher"), names(service.searchLoyaltyReward(1L, "", "", "order by rewardName desc")));
	}

	@Test
	public void maintainRewardDetails() {
		Long reward = insert(1L, "Reward", "1").getLoyaltyRewardId();
		LoyaltyRewardDetail cash = detail(reward, "1", null, "1");
		LoyaltyRewardDetail product = detail(reward, "3", 10L, "1");
		detail(reward, "3", 11L, "1");
		detail(reward, "4", 12L, "9");
		detail(insert(2L, "Other", "1").getLoyaltyRewardId(), "3", 10L, "1");
		// Four details belong to the reward, but the one with status "9" is not counted, and the
		// other reward's detail for the same product is never seen.
		assertEquals(3, service.getNumOfRewardDetail(reward));
		assertEquals(3, service.getRewardDetails(reward).size());
		assertEquals(3, service.getRewardDetails(reward, List.of()).size());
		// Types "3" and "4" match three rows, but the type "4" row has status "9", which leaves
		// the two type "3" rows. An empty type list, as above, means every type.
		assertEquals(2, service.getRewardDetails(reward, List.of("3", "4")).size());

		product.setRewardAmount(new BigDecimal("15"));
		product.setDescription("updated");
		service.updateRewardDetail(product.getLoyaltyRewardDetailId(), product);
		LoyaltyRewardDetail read = service.getRewardDetails(reward, List.of("3")).stream()
				.filter(d -> d.getLoyaltyRewardDetailId().equals(product.getLoyaltyRewardDetailId())).findFirst().get();
		assertEquals("updated", read.getDescription());
		assertEquals(0, new BigDecimal("15").compareTo(read.getRewardAmount()));

		service.deleteRewardDetail(cash.getLoyaltyRewardDetailId());
		assertEquals(2, service.getRewardDetails(reward).size());
		service.deleteRewardDetailByType(reward, "3");
		assertEquals(0, service.getRewardDetails(reward).size());
		// The two rows left in the table are the status "9" detail and the other reward's detail.
		// This shows that both deletes remove rows outright and that deleting by type stays within
		// the given reward.
		assertEquals(2, service.getAllObject(LoyaltyRewardDetail.class).size());
	}

	@Test
	public void rewardProducts() {
		sql("insert into tbl_products (product_id, product_code, product_name) values (10, 'X10', 'Green tea'), (11, 'Y11', 'Coffee'), (12, 'Z12', 'Juice')");
		Long reward = insert(1L, "Reward", "1").getLoyaltyRewardId();
		detail(reward, "3", 10L, "1");
		detail(reward, "4", 11L, "1");
		detail(reward, "1", 12L, "1");
		// Only type "3" and "4" details with a product and a status other than "9" are expected to
		// yield products. Product 12 appears only on a type "1" row and a "9" row, so Juice is
		// left out, as is the row with no product.
		detail(reward, "3", 12L, "9");
		detail(reward, "3", null, "1");
		List<ViewLoyaltyRewardProduct> products = service.getRewardProducts(reward);
		assertEquals(List.of("Coffee", "Green tea"), products.stream().map(ViewLoyaltyRewardProduct::getProductName).sorted().collect(Collectors.toList()));

		assertEquals(2, service.searchLoyaltyRewardProducts(1L, reward, "", "").size());
		assertEquals("Green tea", service.searchLoyaltyRewardProducts(1L, reward, "tea", "").get(0).getProductName());
		// "y1" matches the product code "Y11" and not the name "Coffee", so the keyword is matched
		// against codes too, and case is ignored with this database.
		assertEquals("Coffee", service.searchLoyaltyRewardProducts(1L, reward, "y1", null).get(0).getProductName());
		assertEquals(0, service.searchLoyaltyRewardProducts(2L, reward, "", "").size());
		assertEquals(List.of("Coffee", "Green tea"), service.searchLoyaltyRewardProducts(1L, reward, "", "order by productName").stream().map(ViewLoyaltyRewardProduct::getProductName).collect(Collectors.toList()));
	}
}
