/*
 * Tests ILoyaltyEventService: insert, read, update and delete events by id, and keyword search
 * within one account. The search is expected to keep events with status "1" and "7", and to leave
 * out status "9" and other accounts.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyEvent;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyEventService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class LoyaltyEventServiceTest extends ContainerTestSupport {

	private final ILoyaltyEventService service = service(ILoyaltyEventService.class);

	private LoyaltyEvent insert(long accountId, String name, String dispStatus) {
		LoyaltyEvent event = new LoyaltyEvent();
		event.setAccountId(accountId);
		event.setEventName(name);
		event.setDispStatus(dispStatus);
		return service.insert(event);
	}

	@Test
	public void maintainEvents() {
		LoyaltyEvent tet = insert(1L, "Tet", "1");
		LoyaltyEvent summer = insert(1L, "Summer", "1");
		assertEquals("Tet", service.getLoyaltyEventById(tet.getLoyaltyEventId()).getEventName());

		tet.setEventName("Lunar New Year");
		tet.setBonusPoint(new BigDecimal("20"));
		// The instant is a whole number of seconds, so the exact check further down holds even if
		// the column drops fractions of a second.
		tet.setFromDate(new Date(1_700_000_000_000L));
		service.update(tet.getLoyaltyEventId(), tet);
		LoyaltyEvent read = service.getLoyaltyEventById(tet.getLoyaltyEventId());
		assertEquals("Lunar New Year", read.getEventName());
		assertEquals(0, new BigDecimal("20").compareTo(read.getBonusPoint()));
		assertEquals(1_700_000_000_000L, read.getFromDate().getTime());

		// Deleting one event makes reading it answer null and leaves the other event in place.
		service.deleteLoyaltyEvent(tet.getLoyaltyEventId());
		assertNull(service.getLoyaltyEventById(tet.getLoyaltyEventId()));
		assertEquals("Summer", service.getLoyaltyEventById(summer.getLoyaltyEventId()).getEventName());
	}

	@Test
	public void searchEvents() {
		insert(1L, "Summer", "1");
		insert(1L, "Spring sale", "7");
		insert(1L, "Spring deleted", "9");
		insert(2L, "Spring other", "1");
		List<String> all = service.searchLoyaltyEvent(1L, "", "").stream().map(LoyaltyEvent::getEventName).collect(Collectors.toList());
		// "Spring deleted" (status "9") and account 2's event are left out. Spring sale comes
		// before Summer even though Summer was inserted first.
		assertEquals(List.of("Spring sale", "Summer"), all);
		// Of account 1's listed events, only "Spring sale" contains "ring".
		assertEquals(1, service.searchLoyaltyEvent(1L, "ring", "").size());
	}
}
