/*
 * Captures BaseBean<String>, so the payload is read as a String.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class CertifyIdType:TypeToken<BaseBean<String>>() {
}
