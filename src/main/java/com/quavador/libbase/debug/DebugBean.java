/*
 * Holds debug settings as a numeric type, a log level and a dump configuration with its node list.
 * The nested beans start as fresh instances, so getters return objects before any setter runs.
 * toString calls their toString directly, so it throws a NullPointerException once either nested
 * bean is set to null.
 */
package com.quavador.libbase.debug;

import java.util.ArrayList;
import java.util.List;

public class DebugBean {
    private int type;
    private LogLevelBean logLevel = new LogLevelBean();
    private DumpBean dump = new DumpBean();

    public DumpBean getDump() {
        return dump;
    }

    public LogLevelBean getLogLevel() {
        return logLevel;
    }

    public int getType() {
        return type;
    }

    public void setDump(DumpBean dump) {
        this.dump = dump;
    }

    public void setLogLevel(LogLevelBean logLevel) {
        this.logLevel = logLevel;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DebugBean{" +
                "type=" + type +
                ", logLevel=" + logLevel.toString() +
                ", dump=" + dump.toString() +
                '}';
    }

    public static class DumpBean {
        private String type;
        private boolean enable;
        /**
         * Starts empty rather than null; setNode can replace it with null, which toString below
         * handles.
         */
        private List<String> node = new ArrayList<>();

        public List<String> getNode() {
            return node;
        }

        public String getType() {
            return type;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setNode(List<String> node) {
            this.node = node;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "DumpBean{" +
                    "type='" + type + '\'' +
                    ", enable=" + enable +
                    ", node=" + (node != null ? node.toString() + "}" : "}");
        }
    }

    public static class LogLevelBean {
        /**
         * -1 is the value until setLevel runs, distinct from any level of 0 or above.
         */
        private int level = -1;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public String toString() {
            return "LogLevelBean{" +
                    "level=" + level +
                    '}';
        }
    }
}
