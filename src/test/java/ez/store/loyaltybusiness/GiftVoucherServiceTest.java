/*
 * Tests IGiftVoucherService: issuing a voucher with its detail lines, errors coming back as
 * EJBException, searching by location and customer with paging, and converting a reward into a
 * voucher. A conversion also records a redemption and moves points on the customer's active
 * balance. The helpers build unsaved vouchers and details; balances are persisted directly, so the
 * conversion test can check which balance rows changed.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ez.store.loyaltybusiness.ejb.entity.GiftVoucher;
import ez.store.loyaltybusiness.ejb.entity.GiftVoucherDetail;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRedemption;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.session.service.IGiftVoucherService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.junit.Test;

public class GiftVoucherServiceTest extends ContainerTestSupport {

	private final IGiftVoucherService service = service(IGiftVoucherService.class);

	/**
	 * The account id is a boxed Long so that a test can pass null to make the insert fail.
	 */
	private GiftVoucher voucher(Long accountId, long locationId, long customerId) {
		GiftVoucher voucher = new GiftVoucher();
		voucher.setAccountId(accountId);
		voucher.setLocationId(locationId);
		voucher.setCustomerId(BigInteger.valueOf(customerId));
		return voucher;
	}

	/**
	 * Each detail is worth 50. Calling it with no types gives an empty list, which the search test
	 * uses to issue vouchers that have no details.
	 */
	private List<GiftVoucherDetail> details(String... types) {
		List<GiftVoucherDetail> details = new ArrayList<GiftVoucherDetail>();
		for (String type : types) {
			GiftVoucherDetail detail = new GiftVoucherDetail();
			detail.setGiftVoucherType(type);
			detail.setVoucherAmount(new BigDecimal("50"));
			details.add(detail);
		}
		return details;
	}

	/**
	 * Every balance starts at 500 collection, 400 loyalty and 0 redemption points. Converting a
	 * 100-point reward is expected to leave 400, 300 and 100.
	 */
	private LoyaltyBalance balance(long accountId, long customerId, String dispStatus) {
		LoyaltyBalance balance = new LoyaltyBalance();
		balance.setAccountId(accountId);
		balance.setCustomerId(BigInteger.valueOf(customerId));
		balance.setDispStatus(dispStatus);
		balance.setCollectionPoint(new BigDecimal("500"));
		balance.setLoyaltyPoint(new BigDecimal("400"));
		balance.setRedemptionPoint(new BigDecimal("0"));
		return (LoyaltyBalance) service.persist(balance);
	}

	/**
	 * The check uses compareTo because BigDecimal.equals also compares scale, and a value read
	 * back as 400.00 would not equal 400.
	 */
	private static void assertPoints(String collection, String loyalty, String redemption, LoyaltyBalance balance) {
		assertEquals(0, new BigDecimal(collection).compareTo(balance.getCollectionPoint()));
		assertEquals(0, new BigDecimal(loyalty).compareTo(balance.getLoyaltyPoint()));
		assertEquals(0, new BigDecimal(redemption).compareTo(balance.getRedemptionPoint()));
	}

	@Test
	public void issueAVoucherWithItsDetails() {
		GiftVoucher voucher = service.insertGiftVoucher(voucher(1L, 1, 7), details("1", "3"));
		assertNotNull(voucher.getGiftVoucherId());
		// A second voucher with one detail shows that getGiftVoucherDetail returns only the two
		// details of the voucher it is given.
		service.insertGiftVoucher(voucher(1L, 1, 7), details("2"));
		List<GiftVoucherDetail> read = service.getGiftVoucherDetail(voucher.getGiftVoucherId());
		assertEquals(2, read.size());
		assertEquals(voucher.getGiftVoucherId(), read.get(0).getGiftVoucherId());
	}

	@Test
	public void aFailedVoucherInsertComesBackAsEJBException() {
		assertThrows(EJBException.class, () -> service.insertGiftVoucher(voucher(null, 1, 7), details("1")));
	}

	@Test
	public void searchVouchersByLocationAndCustomerInPages() {
		for (int i = 0; i < 3; i++) {
			service.insertGiftVoucher(voucher(1L, 1, 7), details());
		}
		service.insertGiftVoucher(voucher(1L, 2, 7), details());
		service.insertGiftVoucher(voucher(1L, 1, 8), details());
		service.insertGiftVoucher(voucher(2L, 1, 7), details());
		// Account 1 has five vouchers. A location of 0 and a customer of ZERO are expected to
		// filter nothing, just as null does.
		assertEquals(5, service.searchGiftVoucher(1L, 0L, BigInteger.ZERO, "", 0, 0).size());
		// Location 1 matches the three vouchers of customer 7 plus the one of customer 8, so the
		// result is 4. The next line counts customer 7's three plus the one at location 2, also 4.
		assertEquals(4, service.searchGiftVoucher(1L, 1L, null, "", 0, 0).size());
		assertEquals(4, service.searchGiftVoucher(1L, null, BigInteger.valueOf(7), "", 0, 0).size());
		assertEquals(3, service.searchGiftVoucher(1L, 1L, BigInteger.valueOf(7), "", 0, 0).size());

		Set<Long> paged = new HashSet<Long>();
		// With page 0 and size 2 the result is the first two of the three matches. The test
		// expects a size of 0 to return everything unpaged.
		for (GiftVoucher voucher : service.searchGiftVoucher(1L, 1L, BigInteger.valueOf(7), "", 0, 2)) {
			paged.add(voucher.getGiftVoucherId());
		}
		assertEquals(2, paged.size());
		List<GiftVoucher> last = service.searchGiftVoucher(1L, 1L, BigInteger.valueOf(7), "", 1, 2);
		assertEquals(1, last.size());
		// Page 1 of size 2 starts after two rows, so it holds the single remaining voucher. The
		// add returning true proves that voucher was not on the first page.
		assertTrue(paged.add(last.get(0).getGiftVoucherId()));
		List<GiftVoucher> newestFirst = service.searchGiftVoucher(1L, 1L, BigInteger.valueOf(7), " order by giftVoucherId desc", 0, 0);
		assertTrue(newestFirst.get(0).getGiftVoucherId() > newestFirst.get(2).getGiftVoucherId());
	}

	@Test
	public void convertARewardIntoAVoucher() {
		// Only this balance matches account 1, customer 7 and status "1". The other three differ
		// in status, customer or account and must stay at their starting points.
		LoyaltyBalance active = balance(1L, 7, "1");
		balance(1L, 7, "7");
		balance(1L, 8, "1");
		balance(2L, 7, "1");
		LoyaltyReward reward = new LoyaltyReward();
		reward.setRedemptionPoint(new BigDecimal("100"));
		reward.setExpirationDay(30);

		GiftVoucher voucher = service.convertReward(reward, voucher(1L, 1, 7), details("1", "3"));
		assertNotNull(voucher.getGiftVoucherId());
		Calendar expected = Calendar.getInstance();
		expected.setTime(voucher.getIssueDate());
		expected.add(Calendar.DAY_OF_MONTH, 30);
		// The expiry is the issue date plus the reward's 30 expiration days, added as calendar
		// days.
		assertEquals(expected.getTime(), voucher.getExpirationDate());
		assertEquals(2, service.getGiftVoucherDetail(voucher.getGiftVoucherId()).size());

		List<?> redemptions = service.getAllObject(LoyaltyRedemption.class);
		assertEquals(1, redemptions.size());
		LoyaltyRedemption redemption = (LoyaltyRedemption) redemptions.get(0);
		// The voucher is expected to carry the id of the redemption that the conversion records.
		assertEquals(redemption.getLoyaltyRedemptionId(), voucher.getLoyaltyRedemptionId());
		assertEquals(BigInteger.valueOf(7), redemption.getCustomerId());
		assertEquals(0, new BigDecimal("100").compareTo(redemption.getRedemptionPoint()));

		// Ordering by id puts the active balance first, because it was persisted first.
		List<?> balances = service.getAllObject(LoyaltyBalance.class, new HashMap<>(), "order by loyaltyBalanceId");
		assertEquals(active.getLoyaltyBalanceId(), ((LoyaltyBalance) balances.get(0)).getLoyaltyBalanceId());
		assertPoints("400", "300", "100", (LoyaltyBalance) balances.get(0));
		for (Object untouched : balances.subList(1, 4)) {
			assertPoints("500", "400", "0", (LoyaltyBalance) untouched);
		}
	}
}
