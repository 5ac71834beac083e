/*
 * Callback contract for walking a parsed expression tree. A walker calls a rule node's enter
 * method before descending into its children and its exit method after all of them, so enter/exit
 * pairs nest like the tree itself. One pair per grammar rule is added to the generic hooks
 * inherited for every rule, for tokens and for error nodes. ExpressionBaseListener supplies empty
 * bodies for all of them.
 */
package com.lorrara.flexdim.resolver;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface ExpressionListener extends ParseTreeListener {
	
	void enterExpression(ExpressionParser.ExpressionContext ctx);
	
	void exitExpression(ExpressionParser.ExpressionContext ctx);
	
	void enterAdditiveExpr(ExpressionParser.AdditiveExprContext ctx);
	
	void exitAdditiveExpr(ExpressionParser.AdditiveExprContext ctx);
	
	void enterMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx);
	
	void exitMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx);
	
	void enterUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx);
	
	void exitUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx);
	
	void enterNumberLiteral(ExpressionParser.NumberLiteralContext ctx);
	
	void exitNumberLiteral(ExpressionParser.NumberLiteralContext ctx);
	
	void enterColumnReference(ExpressionParser.ColumnReferenceContext ctx);
	
	void exitColumnReference(ExpressionParser.ColumnReferenceContext ctx);
	
	void enterParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx);
	
	void exitParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx);
	
	/**
	 * Wraps an aggregate call; its aggregateExpr child holds the function name and the argument
	 * list.
	 */
	void enterAggregateFunction(ExpressionParser.AggregateFunctionContext ctx);
	
	void exitAggregateFunction(ExpressionParser.AggregateFunctionContext ctx);
	
	void enterAggregateExpr(ExpressionParser.AggregateExprContext ctx);
	
	void exitAggregateExpr(ExpressionParser.AggregateExprContext ctx);
	
	void enterCommaSeparatedExpressions(ExpressionParser.CommaSeparatedExpressionsContext ctx);
	
	void exitCommaSeparatedExpressions(ExpressionParser.CommaSeparatedExpressionsContext ctx);
}
