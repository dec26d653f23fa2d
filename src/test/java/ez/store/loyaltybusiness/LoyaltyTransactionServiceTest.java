/*
 * Checks the loyalty transaction service's search and its transfer-code generator on transfer rows
 * built with the sale builder of the loyalty service test. These rows carry no transaction date,
 * so the date filters are expected to work on their transfer date.
 */
package ez.store.loyaltybusiness;

import static ez.store.loyaltybusiness.LoyaltyServiceTest.day;
import static ez.store.loyaltybusiness.LoyaltyServiceTest.transaction;
import static org.junit.Assert.assertEquals;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyTransactionService;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

public class LoyaltyTransactionServiceTest extends ContainerTestSupport {

	private final ILoyaltyTransactionService service = service(ILoyaltyTransactionService.class);

	private void transfer(String code, long location, long customer, long category, Long refId, String refCode, Date transferDate) {
		// Type "1", no transaction date, zero amount and 10 points; only the reference fields and
		// transfer date vary.
		LoyaltyTransaction t = transaction(code, "1", location, customer, category, null, "0", "10", "0", "1");
		t.setRefTransactionId(refId);
		t.setRefTransactionCode(refCode);
		t.setTransferDate(transferDate);
		service.persist(t);
	}

	private Set<String> search(Long location, Long refId, String refCode, Long customer, Long category, Date from, Date to) {
		// A null customer stays null instead of being unboxed for BigInteger.valueOf.
		return service.searchLoyaltyTransaction(1L, location, refId, refCode, customer == null ? null : BigInteger.valueOf(customer), category, from, to, "", 0, 0)
				.stream().map(LoyaltyTransaction::getTransactionCode).collect(Collectors.toSet());
	}

	@Test
	public void searchTransactionsWithOptionalFiltersAndPaging() {
		transfer("T1", 10, 100, 1, 5L, "R5", day(1, 10));
		transfer("T2", 11, 101, 2, 6L, "R6", day(2, 10));
		transfer("T3", 10, 101, 1, 6L, "R6", day(3, 10));
		assertEquals(Set.of("T1", "T2", "T3"), search(null, null, null, null, null, null, null));
		// Zero ids, an empty code and nulls are all expected to mean no filter.
		assertEquals(Set.of("T1", "T2", "T3"), search(0L, 0L, "", 0L, 0L, null, null));
		assertEquals(Set.of("T1", "T3"), search(10L, null, null, null, null, null, null));
		assertEquals(Set.of("T2", "T3"), search(null, 6L, null, null, null, null, null));
		assertEquals(Set.of("T1"), search(null, null, "R5", null, null, null, null));
		assertEquals(Set.of("T2", "T3"), search(null, null, null, 101L, null, null, null));
		assertEquals(Set.of("T2"), search(null, null, null, null, 2L, null, null));
		// T2 is dated exactly on the bound here and in the next line and is kept both times, so
		// from and to are inclusive.
		assertEquals(Set.of("T2", "T3"), search(null, null, null, null, null, day(2, 10), null));
		assertEquals(Set.of("T1", "T2"), search(null, null, null, null, null, null, day(2, 10)));
		assertEquals(List.of("T3", "T2", "T1"), service.searchLoyaltyTransaction(1L, null, null, null, null, null, null, null, " order by transactionCode desc", 0, 0)
				.stream().map(LoyaltyTransaction::getTransactionCode).collect(Collectors.toList()));

		Set<Long> seen = new HashSet<Long>();
		for (int page = 0; page < 2; page++) {
			// Page 0 of size 2 holds two rows and page 1 the third. Ids are collected because the
			// order is not fixed.
			List<LoyaltyTransaction> rows = service.searchLoyaltyTransaction(1L, null, null, null, null, null, null, null, "", page, 2);
			assertEquals(page == 0 ? 2 : 1, rows.size());
			rows.forEach(t -> seen.add(t.getLoyaltyTransactionId()));
		}
		assertEquals(3, seen.size());
	}

	@Test
	public void nextTransferCodeCountsUpPerTypeAndLocation() {
		// With no rows the counter starts at 00001, padded to five digits after the prefix, date
		// and fifth argument.
		assertEquals("CD.20261217.7.00001", service.getNextTransferCode("1", "CD", "20261217", 10L, 7L));
		transfer("CD.20261217.7.00001", 10, 100, 1, null, null, null);
		transfer("CD.20261217.7.00041", 11, 100, 1, null, null, null);
		transfer("CD.20261217.8.00050", 10, 100, 1, null, null, null);
		// Counters are per location: location 10's 00001 gives 00002 and location 11's 00041 gives
		// 00042. The .8. code at location 10 does not affect the .7. series.
		assertEquals("CD.20261217.7.00002", service.getNextTransferCode("1", "CD", "20261217", 10L, 7L));
		assertEquals("CD.20261217.7.00042", service.getNextTransferCode("1", "CD", "20261217", 11L, 7L));
		// Stored transfers are all of type "1", so type "2" starts again at 00001.
		assertEquals("CD.20261217.7.00001", service.getNextTransferCode("2", "CD", "20261217", 10L, 7L));
		transfer("CD.20261217.7.12345", 10, 100, 1, null, null, null);
		// The next code follows the highest counter, 12345, not the number of rows.
		assertEquals("CD.20261217.7.12346", service.getNextTransferCode("1", "CD", "20261217", 10L, 7L));
	}
}
