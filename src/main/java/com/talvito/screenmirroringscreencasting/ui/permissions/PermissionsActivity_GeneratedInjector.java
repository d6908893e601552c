package com.talvito.screenmirroringscreencasting.ui.permissions;

@SuppressWarnings({"unchecked", "cast"})
public interface PermissionsActivity_GeneratedInjector {
  // Fills PermissionsActivity's injected fields on an instance that already exists.
  void injectPermissionsActivity(PermissionsActivity permissionsActivity);
}
