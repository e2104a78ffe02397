-- XMPP server of the app's chats (Debian's prosody): domain "localhost" on 127.0.0.1:5222, STARTTLS required, class rooms
-- on conference.localhost. Data, certificate and logs live in $XMPP_DIR (default /tmp/xyl-xmpp); see start.sh.
local dir = ENV_XMPP_DIR or "/tmp/xyl-xmpp"

-- Runs as whoever starts it (CI runs as root), reachable from this machine only.
run_as_root = true
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = true
modules_enabled = { "roster", "saslauth", "tls", "disco", "ping" }
modules_disabled = { "s2s", "s2s_auth_certs" }
authentication = "internal_hashed"
data_path = dir .. "/data"
pidfile = dir .. "/prosody.pid"
log = { info = dir .. "/prosody.log" }
certificates = dir

VirtualHost "localhost"

-- Rooms open to all at once (no locking until configured), as the app joins and talks without configuring them.
Component "conference.localhost" "muc"
	muc_room_locking = false
