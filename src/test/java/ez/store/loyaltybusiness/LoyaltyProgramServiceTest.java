/*
 * Tests ILoyaltyProgramService: inserting programs and finding an account's active one, updating,
 * inserting a program together with its objects, and changing status by account number. The static
 * builders are shared with LoyaltyObjectServiceTest, so changing their defaults affects both test
 * classes.
 */
package ez.store.loyaltybusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyProgramService;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class LoyaltyProgramServiceTest extends ContainerTestSupport {

	private final ILoyaltyProgramService service = service(ILoyaltyProgramService.class);

	/**
	 * The builder gives every program object type "0" and the status passed in.
	 */
	static LoyaltyProgram program(long accountId, String accountNo, String dispStatus) {
		LoyaltyProgram program = new LoyaltyProgram();
		program.setAccountId(accountId);
		program.setAccountNo(accountNo);
		program.setObjectType("0");
		program.setDispStatus(dispStatus);
		return program;
	}

	/**
	 * The builder gives every object status "1".
	 */
	static LoyaltyObject object(long accountId, String accountNo, long customerCategoryId) {
		LoyaltyObject object = new LoyaltyObject();
		object.setAccountId(accountId);
		object.setAccountNo(accountNo);
		object.setCustomerCategoryId(customerCategoryId);
		object.setDispStatus("1");
		return object;
	}

	/**
	 * The method scans all programs for the id. get() throws NoSuchElementException when no
	 * program matches.
	 */
	private LoyaltyProgram read(Long programId) {
		return (LoyaltyProgram) service.getAllObject("LoyaltyProgram").stream()
				.filter(p -> ((LoyaltyProgram) p).getLoyaltyProgramId().equals(programId)).findFirst().get();
	}

	@Test
	public void maintainPrograms() {
		service.insert(program(1L, "A1", "7"));
		LoyaltyProgram active = service.insert(program(1L, "A1", "1"));
		service.insert(program(2L, "A2", "7"));
		// Account 1's status "7" program is skipped. Account 2 has only a status "7" program, so
		// its lookup answers null.
		assertEquals(active.getLoyaltyProgramId(), service.getLoyaltyProgramByAccount(1L).getLoyaltyProgramId());
		assertNull(service.getLoyaltyProgramByAccount(2L));

		active.setObjectType("2");
		service.update(active.getLoyaltyProgramId(), 1L, active);
		assertEquals("2", service.getLoyaltyProgramByAccount(1L).getObjectType());
	}

	@Test
	public void insertAProgramWithItsObjects() {
		// The program and both objects are saved, and each object is expected to receive the new
		// program's id.
		LoyaltyProgram program = service.insertCustomer(program(1L, "A1", "1"), List.of(object(1L, "A1", 5), object(1L, "A1", 6)));
		assertNotNull(program.getLoyaltyProgramId());
		List<?> objects = service.getAllObject(LoyaltyObject.class);
		assertEquals(2, objects.size());
		for (Object object : objects) {
			assertNotNull(((LoyaltyObject) object).getLoyaltyObjectId());
			assertEquals(program.getLoyaltyProgramId(), ((LoyaltyObject) object).getLoyaltyProgramId());
		}
	}

	@Test
	public void programStatusByAccountNumber() {
		Long first = service.insert(program(1L, "A1", "1")).getLoyaltyProgramId();
		Long second = service.insert(program(1L, "A1", "1")).getLoyaltyProgramId();
		Long other = service.insert(program(2L, "A2", "1")).getLoyaltyProgramId();
		// Both A1 programs change and the call answers 2, while A2's program keeps status "1".
		assertEquals(2, service.updateStatus("A1", "7"));
		assertEquals("7", read(second).getDispStatus());
		assertEquals("1", read(other).getDispStatus());
		assertEquals("7", service.getDispStatus("A1"));
		// An account number with no program answers null.
		assertNull(service.getDispStatus("A9"));

		// The two-second margin keeps the after check passing if the stored stamp is cut to whole
		// seconds or the clocks differ slightly.
		Date before = new Date(System.currentTimeMillis() - 2000);
		// Both A1 rows get the status, the update user and the update time. The A2 row gets no
		// update user.
		assertEquals(2, service.updateDispStatus("A1", "4", "admin"));
		LoyaltyProgram stamped = read(first);
		assertEquals("4", stamped.getDispStatus());
		assertEquals("admin", stamped.getUpdUser());
		assertTrue(stamped.getUpdDttm().after(before));
		assertNull(read(other).getUpdUser());
	}
}
