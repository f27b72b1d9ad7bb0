/*
 * Builds a SELECT statement for one Table and runs it as a CursorQuery. Calls to where,
 * orderByDesc, limit and offset only store state in this builder. build() then puts the statement
 * together in a fixed order: the select list, the WHERE clause, ORDER BY, and then the LIMIT and
 * OFFSET placeholders. Each bound value is appended to args in the order of its placeholder, and
 * the positions of the limit and offset values are passed on to CursorQuery.create.
 */
package app.db.query.cursor;

import app.core.orm.Property;
import app.core.orm.QueryLog;
import app.core.orm.Table;
import app.core.orm.sql.SelectSql;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {

    /**
     * Static, so these flags are shared by every builder; logQuery reads them on each build.
     */
    public static boolean LOG_SQL = false;
    public static boolean LOG_VALUES = false;

    public final Table<T, ?> metadata;
    public final String tableAlias;
    /**
     * Appended after String-typed columns when appendOrder runs, so changing it later does not
     * alter orderings already added; null turns it off.
     */
    public String collation;

    /**
     * Bound values in placeholder order; appendJoinsAndWhere empties it at the start of every
     * build, so repeated builds do not pile up duplicates.
     */
    public final List<Object> args;

    public final List<Join<T, ?>> joins;
    public final JsonNumber<T> whereBuilder;
    /**
     * Created lazily by appendSeparator and holds comma-separated column terms.
     */
    public StringBuilder orderBy;
    public Integer limit;
    public Integer offset;
    public boolean distinct;

    public static <T> QueryBuilder<T> of(Table<T, ?> table) {
        return new QueryBuilder<T>(table);
    }

    public QueryBuilder(Table<T, ?> table) {
        // The default alias "T" qualifies every rendered column, for example T.'name'.
        this(table, "T");
    }

    public QueryBuilder(Table<T, ?> table, String tableAlias) {
        this.metadata = table;
        this.tableAlias = tableAlias;
        this.args = new ArrayList<>();
        this.joins = new ArrayList<>();
        this.whereBuilder = new JsonNumber<>(table, tableAlias);
        this.collation = " COLLATE NOCASE";
    }

    public List<T> list() {
        return build().getResults();
    }

    /**
     * Prepare a cursor query
     *
     * @return query
     */
    public CursorQuery<T> build() {
        StringBuilder sqlBuilder = buildBaseSql();
        // LIMIT has to be appended before OFFSET so that their placeholders match the argument
        // positions; with two WHERE values, limitIndex is 2 and offsetIndex is 3.
        int limitIndex = appendLimit(sqlBuilder);
        int offsetIndex = appendOffset(sqlBuilder);
        String sql = sqlBuilder.toString();
        logQuery(sql);
        return CursorQuery.create(metadata, sql, args.toArray(), limitIndex, offsetIndex);
    }

    public StringBuilder appendColumn(StringBuilder builder, Property property) {
        whereBuilder.checkProperty(property);
        // Validates the property through whereBuilder first, then renders the alias, a dot and the
        // property name in single quotes.
        return builder.append(tableAlias).append('.').append('\'').append(property.name).append('\'');
    }

    public final int appendLimit(StringBuilder builder) {
        int limitIndex = -1;
        if (limit != null) {
            builder.append(" LIMIT ?");
            args.add(limit);
            // The index is the position of the value just added; it stays -1 when no limit is set.
            limitIndex = args.size() - 1;
        }
        return limitIndex;
    }

    public final void logQuery(String sql) {
        if (LOG_SQL) {
            QueryLog.log("Built SQL for query: " + sql);
        }
        if (LOG_VALUES) {
            QueryLog.log("Values for query: " + args);
        }
    }

    public final int appendOffset(StringBuilder builder) {
        int offsetIndex = -1;
        if (offset != null) {
            if (limit == null) {
                // This rule is enforced only here, at build time, not when offset() is called.
                throw new IllegalStateException("Offset cannot be set without limit");
            }
            builder.append(" OFFSET ?");
            args.add(offset);
            offsetIndex = args.size() - 1;
        }
        return offsetIndex;
    }

    public final void appendOrder(String typeSql, Property... properties) {
        for (Property property : properties) {
            appendSeparator();
            appendColumn(orderBy, property);
            // Only String properties get the collation, so orderByDesc on a String property named
            // name yields T.'name' COLLATE NOCASE DESC.
            if (String.class.equals(property.type) && collation != null) {
                orderBy.append(collation);
            }
            orderBy.append(typeSql);
        }
    }

    public final void appendSeparator() {
        // The first term creates the buffer; every later term is preceded by a comma.
        if (orderBy == null) {
            orderBy = new StringBuilder();
        } else if (orderBy.length() > 0) {
            orderBy.append(",");
        }
    }

    public final StringBuilder buildBaseSql() {

        String select = SelectSql.buildSelect(metadata.getTablename(), tableAlias, metadata.getAllColumns(), distinct);
        StringBuilder builder = new StringBuilder(select);

        appendJoinsAndWhere(builder, tableAlias);

        if ((orderBy != null) && (orderBy.length() > 0)) {
            builder.append(" ORDER BY ").append(orderBy);
        }

        return builder;
    }

    public final void appendJoinsAndWhere(StringBuilder sqlBuilder, String tableAlias) {

        // Clearing must happen before appendLimit and appendOffset add their values, or those
        // values would be lost.
        args.clear();

        for (Join<T, ?> join : joins) {
            sqlBuilder.append(" JOIN ").append('"');
            // Joins cannot be rendered; any registered join ends in a NullPointerException
            throw null;
        }

        // WHERE is written only when conditions exist; whereBuilder adds their values to args in
        // placeholder order.
        if (!whereBuilder.isEmpty()) {
            sqlBuilder.append(" WHERE ");
            whereBuilder.appendTo(sqlBuilder, tableAlias, args);
        }

        for (Join<T, ?> join : joins) {
            throw null;
        }
    }

    public QueryBuilder<T> where(WhereCondition cond, WhereCondition... conds) {
        // Conditions build up across calls rather than replacing earlier ones.
        whereBuilder.add(cond, conds);
        return this;
    }

    public QueryBuilder<T> orderByDesc(Property... properties) {
        // Repeated calls chain terms, for example T.'a' DESC,T.'b' DESC.
        appendOrder(" DESC", properties);
        return this;
    }

    public QueryBuilder<T> limit(int max) {
        // Only stored here; build() turns it into a bound placeholder.
        this.limit = max;
        return this;
    }

    public QueryBuilder<T> offset(int skipAmountOfResults) {
        this.offset = skipAmountOfResults;
        return this;
    }

}
