// Stand-in for JPush's custom (in-app) message type; none arrives without the push server.
package cn.jpush.android.api;

public class CustomMessage {
}
