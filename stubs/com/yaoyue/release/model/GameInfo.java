// Stand-in for the channel SDK's game info, passed on exit.
package com.yaoyue.release.model;

public class GameInfo {
}
