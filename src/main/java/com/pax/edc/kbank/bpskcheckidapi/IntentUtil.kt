/*
 * Reads typed values from a possibly null Bundle: a null bundle gives null, 0, 0L or false, and a
 * missing key gives the Bundle's own default for that type.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

/**
 * Reads typed values from a Bundle: the value held under the key, or the type's default where
 * the bundle is null or lacks the key.
 */
class IntentUtil {
    companion object {
        fun getStringExtra(bundle: Bundle?, key: String): String? {
            return bundle?.getString(key)
        }

        fun getIntExtra(bundle: Bundle?, key: String): Int {
            // bundle?.getInt is nullable only when the bundle is null, and the elvis turns that
            // into 0, the same value getInt returns for a missing key.
            return bundle?.getInt(key) ?: 0
        }

        fun getLongExtra(bundle: Bundle?, key: String): Long {
            return bundle?.getLong(key) ?: 0L
        }

        fun getBooleanExtra(bundle: Bundle?, key: String): Boolean {
            return bundle?.getBoolean(key) ?: false
        }

        fun getByteArrayExtra(bundle: Bundle?, key: String): ByteArray? {
            return bundle?.getByteArray(key)
        }
    }
}
