#!/usr/bin/env bash
# Starts the XMPP stand-in (prosody with prosody.cfg.lua) in the background, its data, certificate and logs in $XMPP_DIR.
set -euo pipefail
export XMPP_DIR="${XMPP_DIR:-/tmp/xyl-xmpp}"
config="$(cd "$(dirname "$0")" && pwd)/prosody.cfg.lua"
listening() { (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; }
mkdir -p "$XMPP_DIR/data"
if [ ! -f "$XMPP_DIR/truststore.p12" ]; then
	openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=localhost -addext subjectAltName=DNS:localhost \
		-keyout "$XMPP_DIR/localhost.key" -out "$XMPP_DIR/localhost.crt" 2>/dev/null
	# The certificate as a Java trust store for the test JVM (javax.net.ssl.trustStore).
	keytool -importcert -noprompt -alias localhost -file "$XMPP_DIR/localhost.crt" -keystore "$XMPP_DIR/truststore.p12" \
		-storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
if prosodyctl --config "$config" status >/dev/null 2>&1; then exit 0; fi
if listening; then
	echo "127.0.0.1:5222 is taken by another server (the system's prosody? stop it: service prosody stop)" >&2
	exit 1
fi
nohup prosody --config "$config" -F >"$XMPP_DIR/prosody.out" 2>&1 &
for _ in $(seq 50); do
	if listening; then exit 0; fi
	sleep 0.2
done
echo "prosody did not start: see $XMPP_DIR/prosody.out and $XMPP_DIR/prosody.log" >&2
exit 1
