package l1.a.a

import pub.devrel.easypermissions.EasyPermissions

/** EasyPermissions' PermissionCallbacks under its minified name, with the one callback kept as u. */
interface c : EasyPermissions.PermissionCallbacks {
    fun u(requestCode: Int, perms: List<String>)

    /**
     * Grants are ignored; only denials reach u.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * The mutable list is handed on as the read-only List that u takes.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) = u(requestCode, perms)
}
