/*
 * Maps each config name to a single file path, so create, load and delete all work on the same
 * file, and enumerate reverses the mapping by stripping the suffix.
 */
package com.zenmeren.vpn.configStore

import android.content.Context
import com.wireguard.config.Config
import java.io.File
import java.io.IOException

/**
 * Keeps each config as "<name>.conf" in wg-quick form in the app's files directory.
 */
class FileConfigStore(private val context: Context) : ConfigStore {

    override fun create(name: String, config: Config): Config {
        // writeText replaces any file already stored under this name.
        file(name).writeText(config.toWgQuickString())
        return config
    }

    /**
     * Only files ending in .conf count, so for example tunnel.conf gives tunnel.
     */
    override fun enumerate(): Set<String> =
        context.fileList().filter { it.endsWith(".conf") }.map { it.removeSuffix(".conf") }.toSet()

    override fun load(name: String): Config = file(name).bufferedReader().use { Config.parse(it) }

    override fun delete(name: String) {
        if (!file(name).delete()) throw IOException("Cannot delete config $name")
    }

    private fun file(name: String) = File(context.filesDir, "$name.conf")
}
