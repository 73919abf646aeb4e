/*
 * Message carrying a string key and an optional payload; both are mutable.
 */
package com.zennerel.client.event

class EventMsg(key: String,var obj: Any?) {
     var key: String = ""

     init {
          this.key = key
     }

}
