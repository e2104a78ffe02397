/*
 * Serializable message with a user name, a Long time and content; me defaults to false, and every
 * field can be reassigned.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class BoardMessage(
   var userName:String,
   var time:Long,
   var content:String,
   var me:Boolean=false
):Serializable
