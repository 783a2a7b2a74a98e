#!/usr/bin/env bash
# Starts the server on this machine: installs MariaDB and redis-server from Debian's packages when
# they are absent, starts them, creates the database and user `mserver`, then runs the server.
set -euo pipefail
cd "$(dirname "$0")"
missing=()
command -v mariadbd >/dev/null || missing+=(mariadb-server)
command -v redis-server >/dev/null || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y "${missing[@]}"
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start
redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1 || redis-server --bind 127.0.0.1 --port 6379 --daemonize yes
for _ in $(seq 1 50); do
  mysqladmin ping >/dev/null 2>&1 && redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1 && break
  sleep 0.2
done
mysql <<'SQL'
CREATE DATABASE IF NOT EXISTS mserver DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'mserver'@'localhost' IDENTIFIED BY 'mserver';
CREATE USER IF NOT EXISTS 'mserver'@'127.0.0.1' IDENTIFIED BY 'mserver';
GRANT ALL PRIVILEGES ON mserver.* TO 'mserver'@'localhost';
GRANT ALL PRIVILEGES ON mserver.* TO 'mserver'@'127.0.0.1';
SQL
exec mvn -B -DskipTests spring-boot:run
