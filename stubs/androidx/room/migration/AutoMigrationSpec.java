// Stand-in for androidx.room runtime (AutoMigrationSpec): type only; this app has no auto-migrations.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
