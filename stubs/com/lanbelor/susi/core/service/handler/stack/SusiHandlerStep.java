// Stand-in for the maker's Susi framework: a plain replacement, not the framework's code.
package com.lanbelor.susi.core.service.handler.stack;

public interface SusiHandlerStep {
}
