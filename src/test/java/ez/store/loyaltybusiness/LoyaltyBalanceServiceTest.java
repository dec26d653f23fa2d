/*
 * Checks that retrieveLoyaltyBalanceByCustomerId returns the balance matching both the account and
 * the customer. It answers null when the customer is unknown, or when the customer only has a
 * balance under another account.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyBalance;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyBalanceService;

import java.math.BigInteger;

import org.junit.Test;

public class LoyaltyBalanceServiceTest extends ContainerTestSupport {

	private final ILoyaltyBalanceService service = service(ILoyaltyBalanceService.class);

	private Long balance(long accountId, long customerId) {
		LoyaltyBalance balance = new LoyaltyBalance();
		balance.setAccountId(accountId);
		balance.setCustomerId(BigInteger.valueOf(customerId));
		return ((LoyaltyBalance) service.persist(balance)).getLoyaltyBalanceId();
	}

	@Test
	public void findsACustomersBalanceByAccountAndCustomer() {
		balance(1L, 7);
		Long wanted = balance(1L, 8);
		balance(2L, 8);
		assertEquals(wanted, service.retrieveLoyaltyBalanceByCustomerId(1L, BigInteger.valueOf(8)).getLoyaltyBalanceId());
		assertNull(service.retrieveLoyaltyBalanceByCustomerId(1L, BigInteger.valueOf(9)));
		// Customer 7 has a balance only under account 1, so account 3 finds nothing.
		assertNull(service.retrieveLoyaltyBalanceByCustomerId(3L, BigInteger.valueOf(7)));
	}
}
