// Stand-in for androidx.room runtime (Migration): type only; this app defines no migrations.
package androidx.room.migration;

public abstract class Migration {
}
