/** Old name of storage.InitializerApi, until src/main/java/y/c_2.kt names the new one. */
package X1

typealias j_2 = storage.InitializerApi
