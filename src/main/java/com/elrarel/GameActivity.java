/*
 * Plays one game on a board of twelve houses. onCreate rebuilds a Game from the options and board
 * saved through DataHelper, and each house ImageButton's view id is the key for that house in Game
 * and in the saved board. A tap, or a delayed computer turn in 1_PLAYER mode, goes through
 * turnPressHandler to updateDisplay, and the move then advances one seed per house animation, each
 * step run from the animation-end listener set in redrawCurrentHouse. The fields seedsInHand,
 * currentTarget, highlight, winHouse and winList carry the move across those callbacks; once the
 * hand is empty, captures are counted, the turn passes and turnPressHandler runs again. onPause
 * and onDestroy write the board back, and at game over finalDisplay empties the houses one by one
 * before the result dialog.
 */
package com.elrarel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.admob.android.ads.AdView;

/**
 * Seed counts, loots and the turn are held in the Game object; the activity keeps the views, the
 * state of the move being animated, and the saving to DataHelper.
 */
public class GameActivity extends AwaleActivity {
	/**
	 * Built in onCreate; every house lookup in it takes the house ImageButton id, and getHouseText
	 * maps that id to the house's TextSwitcher id.
	 */
	private Game currentGame;
	/**
	 * Count labels of the twelve houses; onCreate and finalDisplay use these fields, while
	 * redrawCurrentHouse and winningHousesUpdate reach the same views through Game.getHouseText.
	 */
	private TextSwitcher houseContent1;
	private TextSwitcher houseContent2;
	private TextSwitcher houseContent3;
	private TextSwitcher houseContent4;
	private TextSwitcher houseContent5;
	private TextSwitcher houseContent6;
	private TextSwitcher houseContent7;
	private TextSwitcher houseContent8;
	private TextSwitcher houseContent9;
	private TextSwitcher houseContent10;
	private TextSwitcher houseContent11;
	private TextSwitcher houseContent12;
	/**
	 * Their view ids are the house keys; finalDisplay adds what is left in houses 1 to 6 to player
	 * 2's loot and what is left in houses 7 to 12 to player 1's.
	 */
	private ImageButton houseImage1;
	private ImageButton houseImage2;
	private ImageButton houseImage3;
	private ImageButton houseImage4;
	private ImageButton houseImage5;
	private ImageButton houseImage6;
	private ImageButton houseImage7;
	private ImageButton houseImage8;
	private ImageButton houseImage9;
	private ImageButton houseImage10;
	private ImageButton houseImage11;
	private ImageButton houseImage12;
    /**
     * score01 shows Game's player 1 loot under the second player name from the options, and
     * score02 shows player 2's loot under the user name, as labelled in onCreate.
     */
    private TextSwitcher score01;
    private TextSwitcher score02;
	private DataHelper gamedatabase;
	private GameOptionsClass options;
	private GameBoardClass gameboard;
	/**
	 * Seeds still to be sown in the current move, taken from the picked house in updateDisplay and
	 * lowered by one at each animation end; onPause and onDestroy save it only while it is above
	 * 0.
	 */
	private int seedsInHand;
	/**
	 * House the current move was picked from, passed back to turnPressHandler once the move ends;
	 * it stays null for a sowing restored in onCreate.
	 */
	private View firstPick;
	/**
	 * House being drawn; redrawCurrentHouse takes its TextSwitcher from this view, so each caller
	 * sets it to the house it redraws.
	 */
	private View currentTarget;
	private ImageSwitcher player1Pic;
	private ImageSwitcher player2Pic;
	/**
	 * Sound id played by the next redrawCurrentHouse: 0 keeps that redraw silent, and after any
	 * sound plays it goes back to 1.
	 */
	private int selectSound;
	/**
	 * True only from a pick until the end of that house's first animation; it makes
	 * getImageResource use the highlighted images and sends the listener into the emptying step.
	 */
	private boolean highlight;
	/**
	 * 1 while a move is being animated, 0 otherwise; turnPressHandler starts neither a tapped nor
	 * a computer move unless it is 0.
	 */
	private int playerPlaying;
	/**
	 * Seed count of the last captured house, so only ever 0, 2 or 3; while it is non-zero and
	 * highlight is false, getImageResource returns a capture image, and winningHousesUpdate sets
	 * it back to 0.
	 */
	private int winHouse;
	/**
	 * Ids of the houses captured in the last move, filled from index 0; the first 0 marks the end,
	 * and winningHousesUpdate redraws and clears the entries.
	 */
	private int winList[];
	/**
	 * Set when a computer move is scheduled and cleared only when a tap is accepted, so at most
	 * one computer move is posted between two accepted taps.
	 */
	private boolean opponentPlaying;
	/**
	 * Makes onDestroy call resetAll instead of saving the board; set by endGamePressed and by
	 * confirming the back-key dialog.
	 */
	private boolean gameEnded;
	private SoundManager mSoundManager;
	/**
	 * Hidden at start and shown by turnPressHandler once either loot goes above 24.
	 */
	private ImageView endGame;
	/**
	 * Ids passed to showDialog and handled in onCreateDialog; the back key opens the first,
	 * endGamePressed the second.
	 */
	static final int DECISION_DIALOG_ID = 1;
	static final int GAME_END = 2;
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        AdView adView = (AdView)this.findViewById(R.id.ad);
        adView.requestFreshAd();
        // Options and the saved board come from the same DataHelper, which onPause and onDestroy
        // later write to under gameboard's id.
        gamedatabase = new DataHelper(this.getApplicationContext());
        options = gamedatabase.getOptions();
        gameboard = gamedatabase.getBoarddata();
        // The label over score01 gets the second player name and the one over score02 the user
        // name, matching the loots those switchers show.
        TextView player1 = (TextView)findViewById(R.id.Score01);
        player1.setText(options.getPlayer2() + ":");
        TextView player2 = (TextView)findViewById(R.id.Score02);
        player2.setText(options.getUserName() + ":");
        // Clean move state; the saved-sowing check below may overwrite seedsInHand and
        // currentTarget.
        seedsInHand = 0;
        currentTarget = null;
        firstPick = null;
        selectSound = 1;
        playerPlaying = 0;
        highlight=false;
        winHouse=0;
        opponentPlaying=false;
        gameEnded = false;
        // Starting turn read from the saved move option and given to Game; 1 together with
        // 1_PLAYER mode makes the computer start at the end of onCreate.
        int intTurn = Integer.parseInt(options.getMove());
        // All six slots start at 0, which winningHousesUpdate reads as no captured house.
        winList = new int[6];
        winList[0]=0;
        winList[1]=0;
        winList[2]=0;
        winList[3]=0;
        winList[4]=0;
        winList[5]=0;
        // Game receives the user and second player names, then each house as its ImageButton id
        // followed by its TextSwitcher id in house order 1 to 12, then the starting turn.
        currentGame = new Game(options.getUserName(),options.getPlayer2(),R.id.ImageButton_house1,R.id.TextSwitcher_house1,R.id.ImageButton_house2,R.id.TextSwitcher_house2,
        		R.id.ImageButton_house3,R.id.TextSwitcher_house3,R.id.ImageButton_house4,R.id.TextSwitcher_house4,
        		R.id.ImageButton_house5,R.id.TextSwitcher_house5,R.id.ImageButton_house6,R.id.TextSwitcher_house6,
        		R.id.ImageButton_house7,R.id.TextSwitcher_house7,R.id.ImageButton_house8,R.id.TextSwitcher_house8,
        		R.id.ImageButton_house9,R.id.TextSwitcher_house9,R.id.ImageButton_house10,R.id.TextSwitcher_house10,
        		R.id.ImageButton_house11,R.id.TextSwitcher_house11,R.id.ImageButton_house12,R.id.TextSwitcher_house12,intTurn);
        endGame = (ImageView)findViewById(R.id.ImageView_End_Game);
        endGame.setVisibility(ImageView.INVISIBLE);
        // Each house is set up the same way: the saved count string at list index n minus 1 is
        // parsed into Game, picks the plain image since highlight and winHouse are still off, and
        // is shown as text; houses 1 to 6 use MyTextSwitcherFactory3 and houses 7 to 12
        // MyTextSwitcherFactory.
        houseImage1 = (ImageButton)findViewById(R.id.ImageButton_house1);
        currentGame.setHouseContent(R.id.ImageButton_house1, Integer.parseInt(gameboard.gethouses().get(0)));
        houseImage1.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(0))));
        houseContent1 = (TextSwitcher) findViewById(R.id.TextSwitcher_house1);
        houseContent1.setFactory(new MyTextSwitcherFactory3());
        houseContent1.setText(gameboard.gethouses().get(0));
        houseImage2 = (ImageButton)findViewById(R.id.ImageButton_house2);
        currentGame.setHouseContent(R.id.ImageButton_house2, Integer.parseInt(gameboard.gethouses().get(1)));
        houseImage2.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(1))));
        houseContent2 = (TextSwitcher) findViewById(R.id.TextSwitcher_house2);
        houseContent2.setFactory(new MyTextSwitcherFactory3());
        houseContent2.setText(gameboard.gethouses().get(1));
        houseImage3 = (ImageButton)findViewById(R.id.ImageButton_house3);
        currentGame.setHouseContent(R.id.ImageButton_house3, Integer.parseInt(gameboard.gethouses().get(2)));
        houseImage3.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(2))));
        houseContent3 = (TextSwitcher) findViewById(R.id.TextSwitcher_house3);
        houseContent3.setFactory(new MyTextSwitcherFactory3());
        houseContent3.setText(gameboard.gethouses().get(2));
        houseImage4 = (ImageButton)findViewById(R.id.ImageButton_house4);
        currentGame.setHouseContent(R.id.ImageButton_house4, Integer.parseInt(gameboard.gethouses().get(3)));
        houseImage4.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(3))));
        houseContent4 = (TextSwitcher) findViewById(R.id.TextSwitcher_house4);
        houseContent4.setFactory(new MyTextSwitcherFactory3());
        houseContent4.setText(gameboard.gethouses().get(3));
        houseImage5 = (ImageButton)findViewById(R.id.ImageButton_house5);
        currentGame.setHouseContent(R.id.ImageButton_house5, Integer.parseInt(gameboard.gethouses().get(4)));
        houseImage5.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(4))));
        houseContent5 = (TextSwitcher) findViewById(R.id.TextSwitcher_house5);
        houseContent5.setFactory(new MyTextSwitcherFactory3());
        houseContent5.setText(gameboard.gethouses().get(4));
        houseImage6 = (ImageButton)findViewById(R.id.ImageButton_house6);
        currentGame.setHouseContent(R.id.ImageButton_house6, Integer.parseInt(gameboard.gethouses().get(5)));
        houseImage6.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(5))));
        houseContent6 = (TextSwitcher) findViewById(R.id.TextSwitcher_house6);
        houseContent6.setFactory(new MyTextSwitcherFactory3());
        houseContent6.setText(gameboard.gethouses().get(5));
        houseImage7 = (ImageButton)findViewById(R.id.ImageButton_house7);
        currentGame.setHouseContent(R.id.ImageButton_house7, Integer.parseInt(gameboard.gethouses().get(6)));
        houseImage7.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(6))));
        houseContent7 = (TextSwitcher) findViewById(R.id.TextSwitcher_house7);
        houseContent7.setFactory(new MyTextSwitcherFactory());
        houseContent7.setText(gameboard.gethouses().get(6));
        houseImage8 = (ImageButton)findViewById(R.id.ImageButton_house8);
        currentGame.setHouseContent(R.id.ImageButton_house8, Integer.parseInt(gameboard.gethouses().get(7)));
        houseImage8.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(7))));
        houseContent8 = (TextSwitcher) findViewById(R.id.TextSwitcher_house8);
        houseContent8.setFactory(new MyTextSwitcherFactory());
        houseContent8.setText(gameboard.gethouses().get(7));
        houseImage9 = (ImageButton)findViewById(R.id.ImageButton_house9);
        currentGame.setHouseContent(R.id.ImageButton_house9, Integer.parseInt(gameboard.gethouses().get(8)));
        houseImage9.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(8))));
        houseContent9 = (TextSwitcher) findViewById(R.id.TextSwitcher_house9);
        houseContent9.setFactory(new MyTextSwitcherFactory());
        houseContent9.setText(gameboard.gethouses().get(8));
        houseImage10 = (ImageButton)findViewById(R.id.ImageButton_house10);
        currentGame.setHouseContent(R.id.ImageButton_house10, Integer.parseInt(gameboard.gethouses().get(9)));
        houseImage10.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(9))));
        houseContent10 = (TextSwitcher) findViewById(R.id.TextSwitcher_house10);
        houseContent10.setFactory(new MyTextSwitcherFactory());
        houseContent10.setText(gameboard.gethouses().get(9));
        houseImage11 = (ImageButton)findViewById(R.id.ImageButton_house11);
        currentGame.setHouseContent(R.id.ImageButton_house11, Integer.parseInt(gameboard.gethouses().get(10)));
        houseImage11.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(10))));
        houseContent11 = (TextSwitcher) findViewById(R.id.TextSwitcher_house11);
        houseContent11.setFactory(new MyTextSwitcherFactory());
        houseContent11.setText(gameboard.gethouses().get(10));
        houseImage12 = (ImageButton)findViewById(R.id.ImageButton_house12);
        currentGame.setHouseContent(R.id.ImageButton_house12, Integer.parseInt(gameboard.gethouses().get(11)));
        houseImage12.setImageResource(getImageResource(Integer.parseInt(gameboard.gethouses().get(11))));
        houseContent12 = (TextSwitcher) findViewById(R.id.TextSwitcher_house12);
        houseContent12.setFactory(new MyTextSwitcherFactory());
        houseContent12.setText(gameboard.gethouses().get(11));
        // Saved scores are added into Game's loots through the same calls that captures use.
        currentGame.increasePlayer1Loot(Integer.parseInt(gameboard.getPlayer1Score()));
        currentGame.increasePlayer2Loot(Integer.parseInt(gameboard.getPlayer2Score()));
        // Ids given here are the values selectSound and playSound use: 1 after each seed step, 2
        // on a capture, 3 at game over, 5 when the picked house is emptied.
        mSoundManager = new SoundManager();
        mSoundManager.initSounds(getBaseContext());
        mSoundManager.addSound(1,R.raw.seedmovement);
        mSoundManager.addSound(2,R.raw.addseed1);
        mSoundManager.addSound(3,R.raw.winner);
        mSoundManager.addSound(4,R.raw.looser);
        mSoundManager.addSound(5,R.raw.seedsound);
        mSoundManager.addSound(6,R.raw.naddseed1);
		 // Bundle.getInt returns 0 for a missing key, so with extras present but no "seeds" entry
		 // iOrigin becomes 0, while with no extras at all it stays -1.
		 Bundle extras = getIntent().getExtras(); 
		 int iOrigin = -1;

	     if(extras !=null){
	    	 iOrigin = extras.getInt("seeds");
	     }
		// A saved hand above 0 resumes unless iOrigin is 0. Example: saved seedinhands "4" and no
		// extras gives seedsInHand 4 and currentTarget the saved house; the same save with extras
		// lacking "seeds" restores nothing.
		if((Integer.parseInt(gameboard.getSeedInHand())>0)&& (iOrigin!=0)){	
		seedsInHand = Integer.parseInt(gameboard.getSeedInHand()) ;
		currentTarget = findViewById(Integer.parseInt(gameboard.getCurrent()));
    	// With highlight false, the end of this animation goes straight to the seed-dropping
    	// branch, so the saved hand is sown on from the saved house.
    	redrawCurrentHouse(Integer.parseInt(gameboard.getCurrent()));
	    }
    	
        // Both turn pictures need their factory before turnSignal sets which one shows turn1 and
        // which turn2.
        player1Pic = (ImageSwitcher) findViewById(R.id.ImageSwitcher_Player1);
        player1Pic.setFactory(new MyImageSwitcherFactory());
        player2Pic = (ImageSwitcher) findViewById(R.id.ImageSwitcher_Player2);
        player2Pic.setFactory(new MyImageSwitcherFactory());
        player2Pic.setImageResource(R.drawable.turn1);
        player1Pic.setImageResource(R.drawable.turn1);
        // Score switchers start from the saved score strings and are later set from Game's loots
        // after captures and at game end.
        score01 = (TextSwitcher) findViewById(R.id.Player1_loot);
        score01.setFactory(new MyTextSwitcherFactory2());
        score01.setText(gameboard.getPlayer1Score());
        score02 = (TextSwitcher) findViewById(R.id.Player2_loot);
        score02.setFactory(new MyTextSwitcherFactory2());
        score02.setText(gameboard.getPlayer2Score());
        turnSignal();
        // In 1_PLAYER mode with starting turn 1 the computer's first move is started here through
        // turnPressHandler, with the house from computerPlay as its target.
        if ((intTurn==1)&&(options.getGameMode().equalsIgnoreCase("1_PLAYER"))) {
  		  int nextmove = currentGame.computerPlay();
		   View target = findViewById(nextmove);
		   turnPressHandler(target);	
  	  }

    }
    
    
    /**
     * Runs for every tap and after every move: it first clears the last capture marks, then either
     * ends the game, schedules a computer move or starts a tapped move; nothing new starts while
     * playerPlaying is 1.
     */
    public void turnPressHandler(View target){
    	// Resets the next redraw's sound to seed movement.
    	selectSound=1;
    	// This call also starts finalDisplay when Game reports the game over, and finalDisplay
    	// sets gameEnded before the check below.
    	winningHousesUpdate();
    	 // At game over the winner sound plays, the closing animation starts from house 1, and
    	 // gameEnded makes onDestroy reset the saved board. When winningHousesUpdate has begun the
    	 // closing, gameEnded is already set and neither is started again.
    	 if (currentGame.isGameOver()){
    		 if (!gameEnded){
    		 if (isSoundOn()){
    			 mSoundManager.playSound(3);
     		}
      	finalDisplay(houseImage1);
    		 }
      	gameEnded=true;
    	 }else {
    	// Once either loot is above 24 the endGame image is made visible; isShown then returns
    	// true, so it is set only once.
    	if (((currentGame.getPlayer1Loot()>24)||(currentGame.getPlayer2Loot()>24))&&(!endGame.isShown())) {
    		endGame.setVisibility(ImageView.VISIBLE);
       		}	 
      if (playerPlaying==0){
    	  // The computer plays turn 1 in 1_PLAYER mode; its move is posted through a new Handler
    	  // 2000 ms later, and opponentPlaying stops later calls from posting another until a tap
    	  // is accepted.
    	  if ((options.getGameMode().equalsIgnoreCase("1_PLAYER")) && (currentGame.getTurn()==1) && (!opponentPlaying)) {
    		opponentPlaying=true;  
    		Handler r = new Handler();    
    		final Runnable computer = new Runnable() {
    			public void run(){
  		    	  // Mirrors an accepted tap: the computer's house becomes currentTarget,
  		    	  // playerPlaying goes to 1 and updateDisplay starts the move.
  		    	  int nextmove = currentGame.computerPlay();
  				   currentTarget = findViewById(nextmove);
  		    	   playerPlaying=1;
  		    	   updateDisplay(currentTarget);
    			}
    		};
    		r.postDelayed(computer, 2000);    		  
      
    	  } else {
    		
    	// A tap starts a move only when both checks in Game pass; otherwise nothing changes. A
    	// sowing restored in onCreate was picked from no house and hands on no target.
    	if ((target!=null)&&currentGame.rightClickStatus(target.getId())&&(currentGame.clickOnOccupiedHouse(target.getId()))){	    	
        // The move is marked as running before its animations start, and opponentPlaying is
        // cleared so the computer can be scheduled after this move ends.
        currentTarget = target;
        playerPlaying = 1;
    	updateDisplay(target);
    	opponentPlaying=false;
    	 }
    	  }
       }
    }
    }
        
    /**
     * Starts a move from target by taking all its seeds into the hand and drawing it highlighted
     * without sound. Example: picking a house of 5 sets seedsInHand 5; the first animation end
     * empties it, and five more ends each move one seed on.
     */
    private void updateDisplay(View target){
        firstPick = target;
        seedsInHand = currentGame.getHouseSeed(target.getId());
        highlight=true;
        // redrawCurrentHouse takes its text from currentTarget, so it must point at the picked
        // house before the call.
        currentTarget =  findViewById(target.getId());
        selectSound=0;
        redrawCurrentHouse(currentTarget.getId());   
    }
    
    /**
     * Redraws house tid from Game's count and starts its fade, whose end runs the next step of the
     * move. Each call registers its own listener, so every redraw during a capture gets one too;
     * those see highlight false and seedsInHand 0 and do nothing while those values hold.
     */
    private void redrawCurrentHouse(int tid){
    	Animation fadein = AnimationUtils.loadAnimation(this, R.anim.houseupdate);
        ImageButton house = (ImageButton)findViewById(tid);
        // The image follows highlight and winHouse as they are at the moment of the call, not when
        // the animation ends.
        Drawable image = getResources().getDrawable(getImageResource(currentGame.getHouseSeed(tid)));
        Animation textanim = AnimationUtils.loadAnimation(this, R.anim.blankanimation);
        // Both animations last the number of milliseconds stored in the animation option string.
        textanim.setDuration(Integer.parseInt(options.getAnimation()));
        // Every call in this class passes currentTarget's id as tid, so the text and the image
        // belong to the same house.
        TextSwitcher textSwitcher = (TextSwitcher)findViewById(currentGame.getHouseText(currentTarget.getId()));
        textSwitcher.setAnimation(textanim);
        textSwitcher.setText(getHouseContent(currentTarget.getId()));
        house.setImageDrawable(image);
        fadein.setDuration(Integer.parseInt(options.getAnimation()));
        fadein.setAnimationListener(new Animation.AnimationListener() {
			// The move continues only through this listener. seedsInHand, currentTarget and
			// highlight must not be changed elsewhere while playerPlaying is 1.
			public void onAnimationEnd(Animation animation) {
				// Step after the pick: the picked house is emptied in Game and redrawn with the
				// plain image, with sound 5 queued for that redraw.
				if(highlight){
					highlight=false;
					selectSound=5;
					currentGame.resetHouseContent(currentTarget.getId());
					   redrawCurrentHouse(currentTarget.getId());

				}else {
				int id = currentTarget.getId();
				// One seed moves per animation end: updateNextHouse gives the next house's id,
				// that house is redrawn, and the end of its fade drops the following seed.
				// Example: 3 in hand gives three such steps, the last leaving seedsInHand 0.
				if(seedsInHand>0){
				seedsInHand=seedsInHand-1;		
				currentTarget = findViewById(currentGame.updateNextHouse(id));
		        redrawCurrentHouse(currentTarget.getId());
		        // Capture when the last seed lands in a house now holding 2 or 3 that
		        // rightClickStatus does not accept for the current turn. Example: the last seed
		        // makes such a house 3, so winnum is 3 and the mover's loot grows by 3; a count of
		        // 4 only passes the turn.
		        if ((seedsInHand==0)&&(isWinningCount(currentGame.getHouseSeed(currentTarget.getId())))&&(!currentGame.rightClickStatus(currentTarget.getId()))){
		        	
		        	selectSound=2;
		        	// The count is read and the house stored in winList[0] before
		        	// resetHouseContent empties it.
		        	int winnum = currentGame.getHouseSeed(currentTarget.getId());
		        	winList[0]= currentTarget.getId();
		        	
		        	currentGame.resetHouseContent(currentTarget.getId());
		        	int houseid;
		        	int winners=1;

		        	// On turn 2 the take goes to player 2's loot and score02; otherwise to player
		        	// 1's loot and score01.
		        	if(currentGame.getTurn()==2){
		        		
		        	currentGame.increasePlayer2Loot(winnum);
		        	score02.setText(Integer.toString(currentGame.getPlayer2Loot()));
		        	// Setting winHouse before the redraw makes the emptied house show the capture
		        	// image for 2 or 3.
		        	winHouse=winnum;
		        	
		        	redrawCurrentHouse(currentTarget.getId());

		        	 // Walks back from the landing house through getPreviousHouse while each house
		        	 // holds 2 or 3; the first other count, or -1, ends it. Example: earlier
		        	 // houses holding 2, 3, then 1 lose the 2 and the 3, winners reaches 3, and
		        	 // the walk stops at the 1.
		        	 houseid = currentGame.getPreviousHouse(currentTarget.getId());
		        	while (houseid != -1){
		         	if(isWinningCount(currentGame.getHouseSeed(houseid))){
		        		
			        	// Loot, winHouse, updateSeedsLeft and winList all read the count before
			        	// resetHouseContent sets it to zero; moving the reset earlier would credit
			        	// 0.
			        	currentGame.increasePlayer2Loot(currentGame.getHouseSeed(houseid));
			        	score02.setText(Integer.toString(currentGame.getPlayer2Loot()));
			        	
			        	currentTarget = findViewById(houseid);
			        	winHouse=currentGame.getHouseSeed(houseid);
			        	redrawCurrentHouse(currentTarget.getId());
			        	currentGame.updateSeedsLeft(currentGame.getHouseSeed(houseid));
			        	winList[winners]= houseid;
			        	
			        	currentGame.resetHouseContent(houseid);
			        	houseid = currentGame.getPreviousHouse(houseid);
			        	winners++;
			        	
	        		}else{
			        	
			        	// No further capture: the last drawn house is redrawn once more and -1
			        	// ends the loop.
			        	redrawCurrentHouse(currentTarget.getId());
			        	houseid = -1;
	        		   }
	        		}

		        	}else {
		        	// Same walk for turn 1, crediting player 1 and score01; here each earlier
		        	// house is emptied in Game before it is redrawn.
		        	currentGame.increasePlayer1Loot(winnum);
		        	score01.setText(Integer.toString(currentGame.getPlayer1Loot()));
		        	winHouse=winnum;
		        	
		        	redrawCurrentHouse(currentTarget.getId());
		        	 houseid = currentGame.getPreviousHouse(currentTarget.getId());
		        	while (houseid != -1){
		        		if(isWinningCount(currentGame.getHouseSeed(houseid))){
		        			
			        	currentGame.increasePlayer1Loot(currentGame.getHouseSeed(houseid));
			        	score01.setText(Integer.toString(currentGame.getPlayer1Loot()));
			        	currentTarget = findViewById(houseid);
			        	winHouse=currentGame.getHouseSeed(houseid);
			        	winList[winners]= houseid;
			        	winners++;
			        	currentGame.updateSeedsLeft(currentGame.getHouseSeed(houseid));
			        	currentGame.resetHouseContent(houseid);
			        	redrawCurrentHouse(houseid);
			        	houseid = currentGame.getPreviousHouse(houseid);
	        			}else{
			     	        redrawCurrentHouse(currentTarget.getId());
	        			houseid = -1;
	        			}
				  	       }

		        	}
		        	// Runs on both sides once captures finish, for the seeds taken from the house
		        	// where the last seed landed.
		        	currentGame.updateSeedsLeft(winnum);
		        	// Move over: playerPlaying goes back to 0 before setNextTurn and
		        	// turnPressHandler, so that call may start the next move.
		        	playerPlaying = 0;
	    	        currentGame.setNextTurn();
	    	        turnSignal();
	    	        turnPressHandler(firstPick);
		        	
		        }else if(seedsInHand==0){
		        	seedsInHand=0;
	    	        currentGame.setNextTurn();
	    	        turnSignal();
		        	playerPlaying = 0;
		        	turnPressHandler(firstPick);
		        	}
				}
			}}


			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
        	
        });
        // The sound plays as the animation starts; with selectSound 0, as after a pick, nothing
        // plays and the value stays 0 until the listener sets it.
        house.startAnimation(fadein);
    	if (selectSound != 0){
    	if (isSoundOn()){
    		mSoundManager.playSound(selectSound);
    		selectSound=1;
    		}
    	}
    }
    /**
     * Turns a house count into its label; counts 0 to 24 give their digits and any other value
     * gives "0".
     */
    private String getHouseContent(int id){
    	String houseText;
    	switch (currentGame.getHouseSeed(id)) {
		case (0): houseText = "0";break;
		case (1): houseText = "1";break;
		case (2): houseText = "2";break;
		case (3): houseText = "3";break;
		case (4): houseText = "4";break;
		case (5): houseText = "5";break;
		case (6): houseText = "6";break;
		case (7): houseText = "7";break;
		case (8): houseText = "8";break;
		case (9): houseText = "9";break;
		case (10): houseText = "10";break;
		case (11): houseText = "11";break;
		case (12): houseText = "12";break;
		case (13): houseText = "13";break;
		case (14): houseText = "14";break;
		case (15): houseText = "15";break;
		case (16): houseText = "16";break;
		case (17): houseText = "17";break;
		case (18): houseText = "18";break;
		case (19): houseText = "19";break;
		case (20): houseText = "20";break;
		case (21): houseText = "21";break;
		case (22): houseText = "22";break;
		case (23): houseText = "23";break;
		case (24): houseText = "24";break;
		
		default: houseText = "0";
			break;
		}

		return houseText;
    }
    /**
     * Writes the twelve counts and both loots to the saved board on every pause, so a later
     * onCreate rebuilds the same position.
     */
    @Override
    protected  void onPause(){
    	
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house1", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house1)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house2", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house2)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house3", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house3)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house4", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house4)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house5", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house5)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house6", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house6)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house7", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house7)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house8", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house8)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house9", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house9)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house10", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house10)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house11", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house11)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house12", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house12)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "score1", Integer.toString(currentGame.getPlayer1Loot()));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "score2", Integer.toString(currentGame.getPlayer2Loot()));
    	// A sowing in progress also saves its hand and the house it has reached, which onCreate
    	// uses to resume it.
    	if(seedsInHand>0){
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "seedinhands", Integer.toString(seedsInHand));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "currenttarget", Integer.toString(currentTarget.getId()));
    	}
    	playerPlaying = 0;
  	super.onPause();
    }

    @Override
    protected  void onResume(){
    	super.onResume();
    }
    
    /**
     * After the game ended or the back dialog was confirmed, the saved game is reset; otherwise
     * the same data as in onPause is written.
     */
    @Override
    protected void onDestroy(){
    	if(gameEnded){
    	gamedatabase.resetAll();}
    	else{
     	gamedatabase.updateGameBoard(gameboard.getboardID(), "house1", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house1)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house2", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house2)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house3", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house3)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house4", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house4)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house5", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house5)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house6", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house6)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house7", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house7)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house8", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house8)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house9", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house9)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house10", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house10)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house11", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house11)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "house12", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house12)));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "score1", Integer.toString(currentGame.getPlayer1Loot()));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "score2", Integer.toString(currentGame.getPlayer2Loot()));
    	if(seedsInHand>0){
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "seedinhands", Integer.toString(seedsInHand));
    	gamedatabase.updateGameBoard(gameboard.getboardID(), "currenttarget", Integer.toString(currentTarget.getId()));
    	}
    	playerPlaying = 0;}
    	super.onDestroy();
    	
    	
    }
	
	/**
	 * Picks the house image. The highlighted set is used while highlight is true, the capture
	 * image while winHouse is non-zero, and the plain set otherwise. Counts above 20 reuse the
	 * 20-seed image.
	 */
	private int getImageResource(int seeds){
		int returnValue=0;
		if(highlight){
	    switch (seeds) {
		case 0: returnValue = R.drawable.house;
			break;
		case 1: returnValue = R.drawable.seed1h;
			break;
		case 2: returnValue = R.drawable.seed2h;
			break;
		case 3: returnValue = R.drawable.seed3h;
			break;
		case 4: returnValue = R.drawable.seed4h;
			break;
		case 5: returnValue = R.drawable.seed5h;
			break;
		case 6: returnValue = R.drawable.seed6h;
			break;
		case 7: returnValue = R.drawable.seed7h;
			break;
		case 8: returnValue = R.drawable.seed8h;
			break;
		case 9: returnValue = R.drawable.seed9h;
			break;
		case 10: returnValue = R.drawable.seed10h;
			break;
		case 11: returnValue = R.drawable.seed11h;
			break;
		case 12: returnValue = R.drawable.seed12h;
			break;
		case 13: returnValue = R.drawable.seed13h;
			break;
		case 14: returnValue = R.drawable.seed14h;
			break;
		case 15: returnValue = R.drawable.seed15h;
			break;
		case 16: returnValue = R.drawable.seed16h;				
			break;
		case 17: returnValue = R.drawable.seed17h;
			break;
		case 18: returnValue = R.drawable.seed18h;
			break;
		case 19: returnValue = R.drawable.seed19h;
			break;
		case 20: returnValue = R.drawable.seed20h;
			break;
		default: returnValue = R.drawable.seed20h;
			break;
		}
		}else{
			if (winHouse>0){
			    // winHouse holds only 2 or 3 here, since it is set from counts that passed
			    // isWinningCount.
			    switch (winHouse) {
				case 2: returnValue = R.drawable.housewin2;
					break;
				case 3: returnValue = R.drawable.housewin3;
					break;
			    }
			}else{
		    switch (seeds) {
			case 0: returnValue = R.drawable.house;
				break;
			case 1: returnValue = R.drawable.seed1;
				break;
			case 2: returnValue = R.drawable.seed2;
				break;
			case 3: returnValue = R.drawable.seed3;
				break;
			case 4: returnValue = R.drawable.seed4;
				break;
			case 5: returnValue = R.drawable.seed5;
				break;
			case 6: returnValue = R.drawable.seed6;
				break;
			case 7: returnValue = R.drawable.seed7;
				break;
			case 8: returnValue = R.drawable.seed8;
				break;
			case 9: returnValue = R.drawable.seed9;
				break;
			case 10: returnValue = R.drawable.seed10;
				break;
			case 11: returnValue = R.drawable.seed11;
				break;
			case 12: returnValue = R.drawable.seed12;
				break;
			case 13: returnValue = R.drawable.seed13;
				break;
			case 14: returnValue = R.drawable.seed14;
				break;
			case 15: returnValue = R.drawable.seed15;
				break;
			case 16: returnValue = R.drawable.seed16;				
				break;
			case 17: returnValue = R.drawable.seed17;
				break;
			case 18: returnValue = R.drawable.seed18;
				break;
			case 19: returnValue = R.drawable.seed19;
				break;
			case 20: returnValue = R.drawable.seed20;
				break;
			default: returnValue = R.drawable.seed20;
				break;
		    }
			}
		}
		return returnValue;
	}
	/**
	 * Marks the game ended and opens the result dialog 3000 ms later through a new Handler;
	 * finalDisplay calls it when it starts on house 1.
	 */
	public void endGamePressed(View target) {
		gameEnded = true;
		Handler r = new Handler();    
		final Runnable showResult = new Runnable() {
			public void run(){
		         showDialog(GAME_END);
				}
			};
			r.postDelayed(showResult, 3000);  
	    }


	/**
	 * Closing animation: the house gets the empty image and fades, and when the fade ends the
	 * house given by getNextNonEmpty is handled the same way until it returns -1. This code clears
	 * only the images, not Game's counts, so the final sums still see the seeds left.
	 */
	public void finalDisplay(final ImageButton house)
    {
    	Animation fadein = AnimationUtils.loadAnimation(this, R.anim.houseupdate);
    	Animation scaleout = AnimationUtils.loadAnimation(this, R.anim.custom_anim);
        fadein.setDuration(Integer.parseInt(options.getAnimation()));
        // The scaling animation goes to score01 unless allHouseEmpty2 reports true, in which case
        // it goes to score02.
        if(!currentGame.allHouseEmpty2()){
        	score01.setAnimation(scaleout);
        }else{
        	score02.setAnimation(scaleout);
        }
        fadein.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				// getNextNonEmpty chooses the next house from the one whose fade just ended.
				int next = currentGame.getNextNonEmpty(house.getId());
				if (next!=-1){
					finalDisplay((ImageButton) findViewById(next));
					}else{
					// At the end of the chain the seeds left in houses 1 to 6 go to player 2's
					// loot and those in 7 to 12 to player 1's, one score label is updated, and
					// every count label shows 0. Example: 2 seeds left only in house 4 add 2 to
					// player 2's loot.
					currentGame.increasePlayer2Loot(currentGame.getHouseSeed(houseImage1.getId())+currentGame.getHouseSeed(houseImage2.getId())+currentGame.getHouseSeed(houseImage3.getId())+currentGame.getHouseSeed(houseImage4.getId())+currentGame.getHouseSeed(houseImage5.getId())+currentGame.getHouseSeed(houseImage6.getId()));
					currentGame.increasePlayer1Loot(currentGame.getHouseSeed(houseImage7.getId())+currentGame.getHouseSeed(houseImage8.getId())+currentGame.getHouseSeed(houseImage9.getId())+currentGame.getHouseSeed(houseImage10.getId())+currentGame.getHouseSeed(houseImage11.getId())+currentGame.getHouseSeed(houseImage12.getId()));
					if(!currentGame.allHouseEmpty1()){
				        score02.setText(Integer.toString(currentGame.getPlayer2Loot()));
				        }else{
				        	score01.setText(Integer.toString(currentGame.getPlayer1Loot()));
				        }
					houseContent1.setText("0");
					houseContent2.setText("0");
					houseContent3.setText("0");
					houseContent4.setText("0");
					houseContent5.setText("0");
					houseContent6.setText("0");
					houseContent7.setText("0");
					houseContent8.setText("0");
					houseContent9.setText("0");
					houseContent10.setText("0");
					houseContent11.setText("0");
					houseContent12.setText("0");						
					}

			}


			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
        	
        });
    
        house.setImageResource(R.drawable.house);
        house.startAnimation(fadein);
        // Only the first house of the chain starts the result-dialog timer, so it is started once
        // per closing.
        if (house==houseImage1){
        	endGamePressed(currentTarget);
        }
    }
	
	/**
	 * Turn 2 shows turn1 on player 2's picture and turn2 on player 1's; any other turn shows the
	 * reverse.
	 */
	private void turnSignal() {
		if (currentGame.getTurn()==2) {
			player2Pic.setImageResource(R.drawable.turn1);
			player1Pic.setImageResource(R.drawable.turn2);
		}else{
			player2Pic.setImageResource(R.drawable.turn2);
			player1Pic.setImageResource(R.drawable.turn1);
		}
		
	}
	/**
	 * Called at the start of every turnPressHandler: winHouse goes back to 0 so later redraws use
	 * plain images, and 500 ms later the captured houses are redrawn as empty.
	 */
	private void winningHousesUpdate(){
		if(winHouse>0){
			winHouse=0;
		}
		Handler r = new Handler();    
		final Runnable restoreHouses = new Runnable() {
			public void run(){
	        boolean updatedone = false;
				// Stops at the first 0 or after six entries. Example: winList {a, b, 0, 0, 0, 0}
				// redraws a and b, clears them, and stops at index 2.
				for (int i=0;((i<6)&&(!updatedone));i++){
					if (winList[i]!=0) {
				    ImageButton house = (ImageButton)findViewById(winList[i]);
			        Drawable image = getResources().getDrawable(R.drawable.house);
			        TextSwitcher textSwitcher = (TextSwitcher)findViewById(currentGame.getHouseText(winList[i]));
			        textSwitcher.setText(getHouseContent(winList[i]));
			        house.setImageDrawable(image);	
			        winList[i]=0;
					}else {
						updatedone=true;
					}
				}
		}};
		r.postDelayed(restoreHouses, 500);  
		// On game over it plays the winner sound and starts finalDisplay from house 1.
		if (currentGame.isGameOver()){
			if (isSoundOn()){
   			 mSoundManager.playSound(3);
	    		}
		finalDisplay(houseImage1);
		}
	}
    
    /**
     * The back key asks for confirmation through the decision dialog; true is returned for every
     * key, marking each one as handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)  
    {  

        if(keyCode == KeyEvent.KEYCODE_BACK) 
        { 
        	showDialog(DECISION_DIALOG_ID);

        }  
        return true;  
    }
    /**
     * Builds both dialogs from layouts; each button calls removeDialog, so the dialog is built
     * again, with fresh text, on the next showDialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case DECISION_DIALOG_ID:
        	LayoutInflater inflater = (LayoutInflater)   this.getSystemService(LAYOUT_INFLATER_SERVICE);
        	View layout  = inflater.inflate(R.layout.decision,    (ViewGroup) findViewById(R.id.root));
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	builder.setView(layout);
        	builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

    			public void onClick(DialogInterface dialog, int whichButton) {

    				removeDialog(DECISION_DIALOG_ID);


    			}

    		});
        	builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

        		// gameEnded is set before finish so that onDestroy resets the saved game instead
        		// of saving it.
        		public void onClick(DialogInterface dialog,    int which) {
        			removeDialog(DECISION_DIALOG_ID);
        			startActivity(new Intent(GameActivity.this,MenuActivity.class));
       		     	gameEnded = true;
       		     	finish();
        		}
        	});
        	AlertDialog decisionDialog = builder.create();
            dialog = decisionDialog;
            break;
        case GAME_END:
        	LayoutInflater inflater2 = (LayoutInflater)   this.getSystemService(LAYOUT_INFLATER_SERVICE);
        	View layout2  = inflater2.inflate(R.layout.gameover2,    (ViewGroup) findViewById(R.id.root));
        	TextView endgame = (TextView)layout2.findViewById(R.id.Winner_Selection);
        	// The winner text is taken from the loots at the moment the dialog is built.
        	endgame.setText(findWinner());
        	AlertDialog.Builder showend = new AlertDialog.Builder(this);
        	showend.setView(layout2);
        	// Both buttons finish the activity, the positive one after opening MenuActivity;
        	// endGamePressed has already set gameEnded, so onDestroy resets the saved game.
        	showend.setNegativeButton(R.string.game_end, new DialogInterface.OnClickListener() {

    			public void onClick(DialogInterface dialog, int whichButton) {

    				removeDialog(GAME_END);
    				finish();

    			}

    		});
        	showend.setPositiveButton(R.string.new_game, new DialogInterface.OnClickListener() {

        		public void onClick(DialogInterface dialog,    int which) {
        			removeDialog(GAME_END);
        			startActivity(new Intent(GameActivity.this,MenuActivity.class));
       		     	finish();
        		}
        	});
        	AlertDialog endDecisionDialog = showend.create();
            dialog = endDecisionDialog;
            break;
        default:
            dialog = null;
        }
        return dialog;
    }
    /**
     * Adds nothing to the default preparation.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {    
        super.onPrepareDialog(id, dialog);
        switch(id) {
        default:
        	break;
        }
    }

    /**
     * A higher player 2 loot wins under the user name, a higher player 1 loot under the second
     * player name. Example: player 1 at 20 and player 2 at 28 give the user name followed by "
     * Wins!!"; equal loots give a draw.
     */
    private String findWinner(){
    	String returnValue;
    	if (currentGame.getPlayer2Loot()>currentGame.getPlayer1Loot()){
    		returnValue =options.getUserName()+" Wins!!";
    	}else if (currentGame.getPlayer1Loot()>currentGame.getPlayer2Loot()){
    		returnValue = options.getPlayer2()+" Wins!!";
    	}else {
    		returnValue = "Draw Game!!";
    	}
    	return returnValue;
    }
    /**
     * A house is captured only when it holds exactly 2 or 3 seeds.
     */
    private boolean isWinningCount(int seedcount) {
    	return ((seedcount==2)||(seedcount==3)); 
    	}
    /**
     * The sound option is compared without case, so "yes" also turns sound on.
     */
    private boolean isSoundOn(){
    	return options.getSound().equalsIgnoreCase("YES");
    }
    /**
     * Turn pictures fill their switcher and keep their aspect ratio inside it.
     */
    private class MyImageSwitcherFactory implements ViewSwitcher.ViewFactory {

         public View makeView() {
               ImageView imageView = new ImageView(GameActivity.this);
               imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
               imageView.setLayoutParams(new 
            FrameLayout.LayoutParams
              (FrameLayout.LayoutParams.FILL_PARENT,
 FrameLayout.LayoutParams.FILL_PARENT));
               return imageView;
         }
    }
    /**
     * Count label for houses 7 to 12: centred, with the board number size and colour.
     */
    private class MyTextSwitcherFactory implements ViewSwitcher.ViewFactory {

        public View makeView() {
              TextView textView = new TextView(GameActivity.this);
              textView.setGravity(Gravity.CENTER);
              textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.seedtotal_size));
              textView.setTextColor(getResources().getColor(R.color.board_number));
              return textView;
        }
   }
    /**
     * Score label: centred, with the score size, in white.
     */
    private class MyTextSwitcherFactory2 implements ViewSwitcher.ViewFactory {

        public View makeView() {
              TextView textView = new TextView(GameActivity.this);
              textView.setGravity(Gravity.CENTER);
              textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.score_total));
              textView.setTextColor(Color.WHITE);
              return textView;
        }
   }    
    /**
     * Count label for houses 1 to 6, built the same way as MyTextSwitcherFactory.
     */
    private class MyTextSwitcherFactory3 implements ViewSwitcher.ViewFactory {

        public View makeView() {
              TextView textView = new TextView(GameActivity.this);
              textView.setGravity(Gravity.CENTER);
              textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.seedtotal_size));
              textView.setTextColor(getResources().getColor(R.color.board_number));
              return textView;
        }}
	}
