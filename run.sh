#!/usr/bin/env bash
# Runs the module against a throwaway MariaDB (Debian's mariadb-server) kept under target/mariadb.
#   bash run.sh test    start MariaDB, build and run the tests, stop MariaDB
#   bash run.sh start   start MariaDB and the module in OpenEJB for remote clients (stays in front)
#   bash run.sh stop    stop the module started by "start" (MariaDB stops with it)
# DB_PORT (3307) picks the port; the server listens on 127.0.0.1 only.
set -u
cd "$(dirname "$0")"
D="$PWD/target/mariadb"
PORT="${DB_PORT:-3307}"
SQL=(mariadb --no-defaults --socket="$D/mysqld.sock" -uroot)

db_start() {
	db_stop
	rm -rf "$D" && mkdir -p "$D"
	mariadb-install-db --no-defaults --datadir="$D/data" --user=root --auth-root-authentication-method=normal \
		--skip-test-db >"$D/install.log" 2>&1 || { cat "$D/install.log"; return 1; }
	mariadbd --no-defaults --datadir="$D/data" --socket="$D/mysqld.sock" --pid-file="$D/mysqld.pid" --port="$PORT" \
		--bind-address=127.0.0.1 --user=root --skip-name-resolve --log-error="$D/mysqld.err" >/dev/null 2>&1 &
	for _ in $(seq 1 60); do
		mariadb-admin --no-defaults --socket="$D/mysqld.sock" -uroot ping >/dev/null 2>&1 && break
		sleep 0.5
	done
	"${SQL[@]}" < src/main/resources/schema.sql || { cat "$D/mysqld.err"; db_stop; return 1; }
}

db_stop() {
	[ -S "$D/mysqld.sock" ] && mariadb-admin --no-defaults --socket="$D/mysqld.sock" -uroot shutdown >/dev/null 2>&1
	if [ -f "$D/mysqld.pid" ]; then
		pid=$(cat "$D/mysqld.pid")
		for _ in $(seq 1 40); do kill -0 "$pid" 2>/dev/null || break; sleep 0.5; done
		kill -9 "$pid" 2>/dev/null
	fi
	return 0
}

case "${1:-}" in
	test)
		db_start || exit 1
		trap db_stop EXIT
		mvn -B test -Ddb.port="$PORT"
		;;
	start)
		db_start || exit 1
		trap db_stop EXIT
		mvn -B -q test-compile exec:exec@start -Ddb.port="$PORT"
		;;
	stop)
		mvn -B -q exec:exec@stop
		;;
	*)
		echo "usage: bash run.sh test|start|stop" >&2
		exit 2
		;;
esac
