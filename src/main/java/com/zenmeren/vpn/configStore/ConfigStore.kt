/*
 * Contract for storing WireGuard configs by name (create, list names, load, delete), where all but
 * enumerate may throw.
 */
package com.zenmeren.vpn.configStore

import com.wireguard.config.Config

interface ConfigStore {
  @Throws(Exception::class)
  fun create(name: String, config: Config): Config

  fun enumerate(): Set<String>

  @Throws(Exception::class)
  fun load(name: String): Config

  @Throws(Exception::class)
  fun delete(name: String)
}
