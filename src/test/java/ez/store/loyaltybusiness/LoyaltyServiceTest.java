/*
 * Checks the loyalty reports against sales seeded before each test: a category tree, six account 1
 * transactions of mixed type, status, points and paid-by-point amounts, and one account 2
 * transaction. Each report has a summary overload that takes a count expression and returns one
 * DTO, or null when nothing matches. Each also has a list overload that takes group and order
 * clauses plus a page index and size. Zero for location, category or customer and an empty invoice
 * or keyword act as no filter.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.loyaltybusiness.dto.LoyaltyBalancesDTO;
import ez.store.loyaltybusiness.dto.LoyaltyTransactionDTO;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class LoyaltyServiceTest extends ContainerTestSupport {

	/**
	 * Passed verbatim as the group clause of the list overloads, giving one row per transaction
	 * code; in the payment test a repeated code still yields one row.
	 */
	private static final String GROUP = " group by l.transactionCode";
	/**
	 * Handed to the summary overloads, whose counts follow distinct transaction codes: two rows
	 * coded INV3 count once in the payment test.
	 */
	private static final String COUNT = "l.transaction_code";
	private static final BigInteger ANY = BigInteger.ZERO;

	private final ILoyaltyService service = service(ILoyaltyService.class);

	static Date day(int month, int day) {
		// Midnight in the system zone of a fixed year, so a bound built with day() equals a
		// transaction's date exactly.
		return Date.from(LocalDate.of(2026, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * Every transaction is built for account 1. A test that wants another account sets it
	 * afterwards, as the account 2 row below does.
	 */
	static LoyaltyTransaction transaction(String code, String type, long location, long customer, long category, Date date,
			String amount, String point, String paidByPoint, String dispStatus) {
		LoyaltyTransaction t = new LoyaltyTransaction();
		t.setAccountId(1L);
		t.setTransactionCode(code);
		t.setTransactionName("Sale " + code);
		t.setTransactionType(type);
		t.setLocationId(location);
		t.setCustomerId(BigInteger.valueOf(customer));
		t.setCustomerCategoryId(category);
		t.setTransactionDate(date);
		t.setAmount(new BigDecimal(amount));
		t.setLoyaltyPoint(new BigDecimal(point));
		t.setPaymentByPoint(new BigDecimal(paidByPoint));
		t.setDispStatus(dispStatus);
		return t;
	}

	@Before
	public void transactions() {
		// Category 2's tree path starts with category 1, so filtering by category 1 is expected to
		// pick up category 2 rows as well; category 3 stands apart.
		sql("insert into tbl_customer_categories (customer_category_id, tree_path) values (1, '1'), (2, '1,2'), (3, '3')");
		// Of the account 1 rows, the loyalty report keeps INV1 to INV3. INV4 has status "7", INV5
		// earns no points and INV6 is of type "1".
		service.persist(transaction("INV1", "3", 10, 100, 1, day(1, 10), "100", "10", "0", "1"));
		service.persist(transaction("INV2", "41", 10, 101, 2, day(2, 10), "200", "20", "5", "1"));
		service.persist(transaction("INV3", "3", 11, 100, 3, day(3, 10), "300", "30", "7", "1"));
		service.persist(transaction("INV4", "3", 10, 100, 1, day(1, 11), "400", "40", "9", "7"));
		service.persist(transaction("INV5", "3", 10, 101, 1, day(1, 12), "500", "0", "4", "1"));
		service.persist(transaction("INV6", "1", 10, 100, 1, day(1, 13), "600", "60", "6", "1"));
		LoyaltyTransaction otherAccount = transaction("INV7", "3", 10, 100, 1, day(1, 14), "700", "70", "7", "1");
		otherAccount.setAccountId(2L);
		service.persist(otherAccount);
	}

	private static Set<String> codes(List<LoyaltyTransactionDTO> rows) {
		return new HashSet<String>(ordered(rows));
	}

	private static List<String> ordered(List<LoyaltyTransactionDTO> rows) {
		return rows.stream().map(LoyaltyTransactionDTO::getTransactionCode).collect(Collectors.toList());
	}

	/**
	 * Adds INV8 with category 9, which has no row in the category table, yet the unfiltered
	 * reports still include it. The paid-by-point argument decides whether the payment report sees
	 * it.
	 */
	private void uncategorised(String paidByPoint) {
		service.persist(transaction("INV8", "3", 12, 102, 9, day(4, 10), "800", "80", paidByPoint, "1"));
	}

	private List<LoyaltyTransactionDTO> loyalty(long location, String invoice, long category, long customer, Date from, Date to) {
		// Page size 0 is expected to return every row, as the four-row result of the first test
		// shows.
		return service.getLoyaltyTransaction(1L, location, invoice, category, BigInteger.valueOf(customer), from, to, GROUP, "", 0, 0);
	}

	private static void assertSummary(long count, String amount, String point, LoyaltyTransactionDTO summary) {
		assertEquals(count, summary.getNumOfLoyaltyTransaction());
		assertEquals(0, new BigDecimal(amount).compareTo(summary.getAmount()));
		assertEquals(0, new BigDecimal(point).compareTo(summary.getLoyaltyPoint()));
	}

	@Test
	public void loyaltyPointTransactions() {
		uncategorised("0");
		// 4 rows, amount 1400 = 100 + 200 + 300 + 800, and points 140 = 10 + 20 + 30 + 80.
		assertSummary(4, "1400", "140", service.getLoyaltyTransaction(1L, 0, "", 0, ANY, null, null, COUNT));
		List<LoyaltyTransactionDTO> rows = service.getLoyaltyTransaction(1L, 0, "", 0, ANY, null, null, GROUP, " order by l.transactionCode desc", 0, 0);
		assertEquals(List.of("INV8", "INV3", "INV2", "INV1"), ordered(rows));
		assertEquals(0, new BigDecimal("1400").compareTo(rows.stream().map(LoyaltyTransactionDTO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add)));
	}

	@Test
	public void eachFilterNarrowsTheLoyaltyReport() {
		assertEquals(Set.of("INV1", "INV2"), codes(loyalty(10, "", 0, 0, null, null)));
		// Category 1 returns INV2, whose category 2 lies under 1 in the tree, while category 2
		// returns only INV2.
		assertEquals(Set.of("INV1", "INV2"), codes(loyalty(0, "", 1, 0, null, null)));
		assertEquals(Set.of("INV2"), codes(loyalty(0, "", 2, 0, null, null)));
		assertEquals(Set.of("INV1", "INV3"), codes(loyalty(0, "", 0, 100, null, null)));
		assertEquals(Set.of("INV3"), codes(loyalty(0, "INV3", 0, 0, null, null)));
		assertEquals(Set.of("INV2", "INV3"), codes(loyalty(0, "", 0, 0, day(2, 1), null)));
		// INV2 is dated exactly at the upper bound and still appears, so the bound is inclusive.
		assertEquals(Set.of("INV1", "INV2"), codes(loyalty(0, "", 0, 0, null, day(2, 10))));
		assertSummary(1, "200", "20", service.getLoyaltyTransaction(1L, 10, "", 2, BigInteger.valueOf(101), day(2, 1), day(2, 28), COUNT));
		// With no match the summary overload returns null rather than a zero summary, while the
		// list overload returns an empty list.
		assertNull(service.getLoyaltyTransaction(1L, 0, "INV9", 0, ANY, null, null, COUNT));
		assertEquals(List.of(), loyalty(0, "INV9", 0, 0, null, null));
	}

	@Test
	public void reportsPageTheirLists() {
		Set<String> seen = new HashSet<String>();
		for (int page = 0; page < 2; page++) {
			// The page argument is a page index, not a row offset: index 1 with size 2 holds the
			// one remaining row.
			List<LoyaltyTransactionDTO> rows = service.getLoyaltyTransaction(1L, 0, "", 0, ANY, null, null, GROUP, "", page, 2);
			assertEquals(page == 0 ? 2 : 1, rows.size());
			seen.addAll(codes(rows));
		}
		assertEquals(Set.of("INV1", "INV2", "INV3"), seen);
	}

	@Test
	public void oneCustomersTransactions() {
		// Customer 100's INV4 and INV6 drop out as in the loyalty report, leaving INV1 and INV3,
		// and location 11 narrows that to INV3. INV8 is not seeded here, so customer 102 gets
		// null.
		assertEquals(2, service.getCustomerTransactionDetail(1L, 0L, BigInteger.valueOf(100), "", null, null).getNumOfLoyaltyTransaction());
		assertEquals(1, service.getCustomerTransactionDetail(1L, 11L, BigInteger.valueOf(100), "", null, null).getNumOfLoyaltyTransaction());
		assertNull(service.getCustomerTransactionDetail(1L, 0L, BigInteger.valueOf(102), "", null, null));
		List<LoyaltyTransaction> rows = service.getCustomerTransactionDetail(1L, 0L, BigInteger.valueOf(100), "", null, null, " order by l.transactionCode", 0, 0);
		assertEquals(List.of("INV1", "INV3"), rows.stream().map(LoyaltyTransaction::getTransactionCode).collect(Collectors.toList()));
		assertEquals(0, new BigDecimal("30").compareTo(rows.get(1).getLoyaltyPoint()));
		assertEquals(1, service.getCustomerTransactionDetail(1L, 0L, BigInteger.valueOf(100), "", null, null, " order by l.transactionCode", 1, 1).size());
	}

	@Test
	public void paymentsByPointKeepToSalesPaidByPoint() {
		// Kept rows are INV3 and INV5, active type "3" sales with points paid: amount 300 + 500 =
		// 800 and payment 7 + 4 = 11. INV5 counts though it earned no points, while INV2 paid 5
		// but is of type "41".
		LoyaltyTransactionDTO summary = service.getPaymentByPoint(1L, 0, "", 0, ANY, null, null, COUNT);
		assertEquals(2, summary.getNumOfLoyaltyTransaction());
		assertEquals(0, new BigDecimal("800").compareTo(summary.getAmount()));
		assertEquals(0, new BigDecimal("11").compareTo(summary.getPaymentByPoint()));
		assertEquals(Set.of("INV3", "INV5"), codes(service.getPaymentByPoint(1L, 0, "", 0, ANY, null, null, GROUP, "", 0, 0)));
		List<LoyaltyTransactionDTO> ungrouped = service.getPaymentByPoint(1L, 10, "", 0, ANY, null, null, "", "", 0, 0);
		assertEquals(Set.of("INV5"), codes(ungrouped));
		assertEquals(0, new BigDecimal("4").compareTo(ungrouped.get(0).getPaymentByPoint()));
		assertNull(service.getPaymentByPoint(1L, 0, "", 0, BigInteger.valueOf(102), null, null, COUNT));
		// A second INV3 row plus INV8 paying 1 point raise the count from 2 to 3, not 4, and the
		// grouped list still holds INV3 once.
		service.persist(transaction("INV3", "3", 11, 100, 3, day(3, 10), "50", "5", "2", "1"));
		uncategorised("1");
		assertEquals(3, service.getPaymentByPoint(1L, 0, "", 0, ANY, null, null, COUNT).getNumOfLoyaltyTransaction());
		assertEquals(List.of("INV8", "INV5", "INV3"), ordered(service.getPaymentByPoint(1L, 0, "", 0, ANY, null, null, GROUP, " order by l.transactionCode desc", 0, 0)));
	}

	@Test
	public void transactionsByAccount() {
		// Same rows as the loyalty report: 3 sales, 600 = 100 + 200 + 300, and 60 points.
		assertSummary(3, "600", "60", service.getLoyaltyTransactionByAccountId(1L, 0, "", 0, ANY, null, null, COUNT));
		assertSummary(1, "300", "30", service.getLoyaltyTransactionByAccountId(1L, 11, "", 0, ANY, null, null, COUNT));
		List<LoyaltyTransactionDTO> rows = service.getLoyaltyTransactionByAccountId(1L, 0, "", 0, ANY, null, null, GROUP, "", 0, 0);
		assertEquals(Set.of("INV1", "INV2", "INV3"), codes(rows));
		assertEquals(Set.of("INV2"), codes(service.getLoyaltyTransactionByAccountId(1L, 0, "", 2, ANY, null, null, GROUP, "", 0, 0)));
		assertNull(service.getLoyaltyTransactionByAccountId(2L, 11, "", 0, ANY, null, null, COUNT));
		uncategorised("0");
		assertEquals(List.of("INV8", "INV3", "INV2", "INV1"), ordered(service.getLoyaltyTransactionByAccountId(1L, 0, "", 0, ANY, null, null, GROUP, " order by l.transactionCode desc", 0, 0)));
	}

	private void balance(long accountId, long customer, long location, String point, String dispStatus) {
		LoyaltyBalance balance = new LoyaltyBalance();
		balance.setAccountId(accountId);
		balance.setCustomerId(BigInteger.valueOf(customer));
		balance.setLocationId(location);
		balance.setLoyaltyPoint(new BigDecimal(point));
		balance.setDispStatus(dispStatus);
		service.persist(balance);
	}

	@Test
	public void balances() {
		// Customer 102's own status is "7", which is expected to drop its active balance from
		// every result below.
		sql("insert into tbl_customers (customer_id, customer_code, customer_full_name, contact_phone, email, customer_category_id, disp_status) values "
				+ "(100, 'C100', 'An', '0901', 'an@x', 1, '1'), (101, 'C101', 'Binh', '0902', 'binh@x', 2, '1'), (102, 'C102', 'Chi', '0903', 'chi@x', 1, '7')");
		balance(1L, 100, 10, "50", "1");
		balance(1L, 100, 11, "25", "1");
		balance(1L, 101, 10, "40", "1");
		balance(1L, 101, 10, "0", "1");
		balance(1L, 101, 10, "90", "7");
		balance(1L, 102, 10, "30", "1");
		balance(2L, 100, 10, "80", "1");
		// Kept balances are customer 100's 50 and 25 and customer 101's 40, giving 2 customers and
		// 115 points. Customer 101's zero row and its status "7" row of 90 are left out, along
		// with customer 102 and account 2.
		LoyaltyBalancesDTO summary = service.getLoyaltyBalances(1L, "", 0, ANY, "");
		assertEquals(2, summary.getNumOfLoyaltyBalances());
		assertEquals(0, new BigDecimal("115").compareTo(summary.getLoyaltyPoint()));

		List<LoyaltyBalancesDTO> rows = service.getLoyaltyBalances(1L, "", 0, ANY, " group by l.customer_id", " order by l.customer_id", 0, 0);
		assertEquals(List.of(BigInteger.valueOf(100), BigInteger.valueOf(101)), rows.stream().map(LoyaltyBalancesDTO::getCustomerId).collect(Collectors.toList()));
		assertEquals("An", rows.get(0).getCustomerName());
		// Grouping by customer sums 100's two locations: 50 + 25 = 75.
		assertEquals(0, new BigDecimal("75").compareTo(rows.get(0).getLoyaltyPoint()));
		assertEquals(1, service.getLoyaltyBalances(1L, "", 0, ANY, " group by l.customer_id", " order by l.customer_id", 1, 1).size());

		// Category 1 covers both customers through the tree path and category 2 only Binh.
		// Category 3 has no customers, so its summary is null.
		assertEquals(2, service.getLoyaltyBalances(1L, "", 1, ANY, "").getNumOfLoyaltyBalances());
		assertEquals(1, service.getLoyaltyBalances(1L, "", 2, ANY, "").getNumOfLoyaltyBalances());
		assertEquals(1, service.getLoyaltyBalances(1L, "0901", 0, ANY, "").getNumOfLoyaltyBalances());
		assertEquals(1, service.getLoyaltyBalances(1L, "", 0, BigInteger.valueOf(101), "").getNumOfLoyaltyBalances());
		assertNull(service.getLoyaltyBalances(1L, "", 3, ANY, ""));
	}
}
