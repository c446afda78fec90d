#!/usr/bin/env bash
# Gateway stand-in: makes, at build time, its TLS key and certificate for gateway.example
# (target/gateway/gateway.p12), a trust store holding that certificate (target/gateway/truststore.p12)
# and hosts files mapping gateway.example and oss.example (the OSS stand-in) to a loopback address: one of
# 127.0.0.0/8 picked from the project's path, so builds in different folders on one machine each have their own
# stand-ins; target/gateway/hosts-N for test fork N (surefire's forkNumber) moves the last part by N, so forks don't share them.
# The JVM that runs the app takes -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore (pom.xml surefire argLine).
# No key is kept in the repository. Usage: make-certs.sh [target dir] [loopback address]
set -euo pipefail
cd "$(dirname "$0")/../.."
out=${1:-target/gateway}
here_sum=$(pwd | cksum | cut -d' ' -f1)
addr=${2:-127.$(( here_sum % 250 + 2 )).$(( here_sum / 250 % 250 + 2 )).$(( here_sum / 62500 % 250 + 2 ))}
pass=standin
mkdir -p "$out"
if [ ! -f "$out/gateway.p12" ] || [ ! -f "$out/truststore.p12" ]; then
  rm -f "$out/gateway.p12" "$out/truststore.p12" "$out/gateway.crt"
  keytool -genkeypair -noprompt -alias gateway -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=gateway.example" -ext "SAN=dns:gateway.example" \
    -storetype PKCS12 -keystore "$out/gateway.p12" -storepass "$pass" -keypass "$pass" >/dev/null 2>&1
  keytool -exportcert -rfc -alias gateway -keystore "$out/gateway.p12" -storepass "$pass" -file "$out/gateway.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias gateway -file "$out/gateway.crt" \
    -storetype PKCS12 -keystore "$out/truststore.p12" -storepass "$pass" >/dev/null 2>&1
fi
printf '%s gateway.example\n%s oss.example\n' "$addr" "$addr" > "$out/hosts"
IFS=. read -r a b c d <<< "$addr"
for n in 1 2 3 4; do
  fork="$a.$b.$c.$(( (d - 2 + n) % 250 + 2 ))"
  printf '%s gateway.example\n%s oss.example\n' "$fork" "$fork" > "$out/hosts-$n"
done
