package ez.store.loyaltybusiness;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

import org.junit.Before;

/**
 * Starts the module once per JVM in the embedded container on the MariaDB of run.sh, empties the
 * tables before each test and looks the services up by their java:global names.
 */
public abstract class ContainerTestSupport {

	private static final String URL = System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3307/loyalty");
	private static final String USER = System.getProperty("db.user", "loyalty");
	private static final String PASSWORD = System.getProperty("db.password", "loyalty");

	private static final String[] TABLES = {"tbl_loyalty_categories", "tbl_loyalty_events", "tbl_loyalty_incentive_categories",
		"tbl_loyalty_incentive_category_product", "tbl_products", "tbl_loyalty_rewards", "tbl_loyalty_reward_details",
		"tbl_loyalty_redemptions", "tbl_gift_vouchers", "tbl_gift_voucher_details", "tbl_loyalty_balances", "tbl_loyalty_programs",
		"tbl_loyalty_objects", "tbl_loyalty_transactions", "tbl_customers", "tbl_customer_categories"};

	private static EJBContainer container;

	private static synchronized EJBContainer container() {
		if (container == null) {
			Properties p = new Properties();
			p.put("LoyaltyDS", "new://Resource?type=DataSource");
			p.put("LoyaltyDS.JdbcDriver", "org.mariadb.jdbc.Driver");
			p.put("LoyaltyDS.JdbcUrl", URL);
			p.put("LoyaltyDS.UserName", USER);
			p.put("LoyaltyDS.Password", PASSWORD);
			p.put("LoyaltyDS.JtaManaged", "true");
			container = EJBContainer.createEJBContainer(p);
			Runtime.getRuntime().addShutdownHook(new Thread(container::close));
		}
		return container;
	}

	/** The service of a remote interface IXxxService, served by the bean XxxServiceBean. */
	@SuppressWarnings("unchecked")
	protected static <T> T service(Class<T> remote) {
		try {
			return (T) container().getContext().lookup("java:global/loyaltybusiness/" + remote.getSimpleName().substring(1) + "Bean!" + remote.getName());
		} catch (NamingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs statements straight on the database, for the tables that only native SQL reads. */
	protected static void sql(String... statements) {
		try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD); Statement s = c.createStatement()) {
			for (String statement : statements) {
				s.execute(statement);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Before
	public void emptyTables() {
		container();
		sql(Arrays.stream(TABLES).map(table -> "delete from " + table).toArray(String[]::new));
	}
}
