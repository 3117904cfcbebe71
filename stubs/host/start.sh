#!/usr/bin/env bash
# The start command: builds, starts the backend stand-in, points the app at it and runs the app in Robolectric
# from its launcher activity through the host runner, which reads commands on standard input (see README, "Start").
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B -ntp test-compile
mvn -q -B -ntp dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
CP="target/test-classes:target/classes:$(cat target/test.classpath)"
mkdir -p target/run
java -cp "$CP" server.BackendServer target/run/backend > target/run/url.txt 2> target/run/server.log &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 100); do [ -s target/run/url.txt ] && break; sleep 0.1; done
java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native -DbaseUrl="$(head -1 target/run/url.txt)" \
  -cp "$CP" org.junit.runner.JUnitCore runner.HostRunner
