/*
 * Tests ILoyaltyObjectService, whose rows tie an account's customer category to a loyalty program.
 * It reuses the program and object builders from LoyaltyProgramServiceTest. It covers inserting
 * objects and finding an account's active one, updating it, changing status by account number
 * without touching programs, and replacing the set of customer categories that belongs to one
 * program.
 */
package ez.store.loyaltybusiness;

import static ez.store.loyaltybusiness.LoyaltyProgramServiceTest.object;
import static ez.store.loyaltybusiness.LoyaltyProgramServiceTest.program;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyObjectService;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class LoyaltyObjectServiceTest extends ContainerTestSupport {

	private final ILoyaltyObjectService service = service(ILoyaltyObjectService.class);

	/**
	 * The method reads every object and filters by program in memory, then sorts the category ids
	 * so that the comparisons do not depend on row order.
	 */
	@SuppressWarnings("unchecked")
	private List<Long> categoriesOfProgram(Long programId) {
		return ((List<LoyaltyObject>) service.getAllObject(LoyaltyObject.class)).stream()
				.filter(o -> programId.equals(o.getLoyaltyProgramId())).map(LoyaltyObject::getCustomerCategoryId).sorted().collect(Collectors.toList());
	}

	@Test
	public void maintainObjects() {
		LoyaltyObject inactive = object(1L, "A1", 5);
		inactive.setDispStatus("7");
		service.insert(inactive);
		LoyaltyObject active = service.insert(object(1L, "A1", 6));
		assertNotNull(active.getLoyaltyObjectId());
		// The status "7" object is skipped, so the account's lookup returns the active one.
		// Account 2 has no object, so its lookup answers null.
		assertEquals(active.getLoyaltyObjectId(), service.getLoyaltyProgramByAccount(1L).getLoyaltyObjectId());
		assertNull(service.getLoyaltyProgramByAccount(2L));

		active.setDescription("VIP customers");
		service.update(1L, 1L, active);
		assertEquals("VIP customers", service.getLoyaltyProgramByAccount(1L).getDescription());
	}

	@Test
	public void objectStatusByAccountNumber() {
		service.insert(object(1L, "A1", 5));
		service.insert(object(1L, "A1", 6));
		service.insert(object(2L, "A2", 5));
		LoyaltyProgram program = (LoyaltyProgram) service.persist(program(1L, "A1", "1"));
		// Both of A1's objects change and the call answers 2. A2's object stays active, and the
		// program sharing the account number keeps status "1".
		assertEquals(2, service.updateStatus("A1", "7"));
		assertNull(service.getLoyaltyProgramByAccount(1L));
		assertNotNull(service.getLoyaltyProgramByAccount(2L));
		LoyaltyProgram unchanged = (LoyaltyProgram) service.getAllObject(LoyaltyProgram.class).get(0);
		assertEquals(program.getLoyaltyProgramId(), unchanged.getLoyaltyProgramId());
		assertEquals("1", unchanged.getDispStatus());
	}

	@Test
	public void replaceAProgramsCustomerGroup() {
		LoyaltyProgram program = (LoyaltyProgram) service.persist(program(1L, "A1", "1"));
		Long programId = program.getLoyaltyProgramId();
		Long otherProgram = ((LoyaltyProgram) service.persist(program(1L, "A1", "7"))).getLoyaltyProgramId();
		for (long category : new long[] {5, 6}) {
			LoyaltyObject old = object(1L, "A1", category);
			old.setLoyaltyProgramId(programId);
			service.insert(old);
		}
		LoyaltyObject kept = object(1L, "A1", 9);
		kept.setLoyaltyProgramId(otherProgram);
		service.insert(kept);

		program.setObjectType("2");
		// Categories 5 and 6 of this program are replaced by 7 and 8. The other program's category
		// 9 stays, and the program's object type "2" is saved.
		service.updateCustomerCategory(programId, 1L, program, List.of(object(1L, "A1", 7), object(1L, "A1", 8)));
		assertEquals(List.of(7L, 8L), categoriesOfProgram(programId));
		assertEquals(List.of(9L), categoriesOfProgram(otherProgram));
		// Ordering by id puts the first program persisted, the one that was updated, at index 0.
		LoyaltyProgram read = (LoyaltyProgram) service.getAllObject(LoyaltyProgram.class, new HashMap<>(), "order by loyaltyProgramId").get(0);
		assertEquals("2", read.getObjectType());

		// An empty list leaves the program with no customer categories.
		service.updateCustomerCategory(programId, 1L, program, List.of());
		assertEquals(List.of(), categoriesOfProgram(programId));
	}
}
