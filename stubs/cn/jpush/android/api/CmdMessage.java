// Stand-in for JPush's command result type; none arrives without the push server.
package cn.jpush.android.api;

public class CmdMessage {
}
