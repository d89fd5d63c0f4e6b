/* Stand-in for the native game library (the game's C++ and the Cocos2d-x engine): empty. */
